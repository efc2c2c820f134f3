// Stand-in for the RxVolley HTTP library (com.kymjs.rxvolley, obfuscated build), which cannot be had:
// only the cache folder that ABApplication hands to the request queue. Nothing is cached.
package com.kymjs.rxvolley;

import java.io.File;

public class RxVolley {
    public static final File CACHE_FOLDER = new File(System.getProperty("java.io.tmpdir"), "RxVolley");
}
