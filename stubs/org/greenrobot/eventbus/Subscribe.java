/*
 * Stand-in for the tagged EventBus (org.greenrobot.eventbus), which no registry serves: marks a subscriber
 * method. With tags, the method gets only the MessageEvents posted under one of them.
 */
package org.greenrobot.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.POSTING;

    String[] tags() default {};
}
