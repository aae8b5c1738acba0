/* Stand-in for the Tmall Genie (ailabs) SDK, which no registry serves: only the members the provisioning pieces call. */
package com.alibaba.ailabs.tg.bean;

/** A message the ACCS push channel delivers: its data is a JSON string. */
public class AccsEventMsg {
    private final String data;

    public AccsEventMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
