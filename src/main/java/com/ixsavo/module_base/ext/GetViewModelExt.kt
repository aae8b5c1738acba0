package com.ixsavo.module_base.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/**
 * The class of the ViewModel named as the first type argument of obj's generic superclass
 * (e.g. XActivity : BaseActivity<XViewModel, XBinding>).
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * Inflates the binding class named as the second type argument of obj's generic superclass,
 * through the static inflate method every generated binding has.
 */
@Suppress("UNCHECKED_CAST")
fun <VB> inflateBindingWithGeneric(obj: Any, inflater: LayoutInflater, parent: ViewGroup? = null): VB {
    val clazz = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
    return clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
}
