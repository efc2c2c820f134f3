// Stand-in for RxVolley's header entry (com.kymjs.rxvolley.c.j, obfuscated): a = name, b = value.
package com.kymjs.rxvolley.c;

public class j {
    public String a;
    public String b;

    public j(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
