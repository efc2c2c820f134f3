// Stand-in for RxVolley's request params (com.kymjs.rxvolley.a.e, obfuscated). Keeps every entry in the
// order added, duplicate keys included. The body is multipart/form-data when a file was added, else
// application/x-www-form-urlencoded (UTF-8). d() gives the text fields as a query string ("?k=v&...").
package com.kymjs.rxvolley.a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class e {
    private final List<Map.Entry<String, Object>> entries = new ArrayList<>();
    private final String boundary = "----RxVolley" + UUID.randomUUID().toString().replace("-", "");

    public e() {
    }

    public void a(String key, String value) {
        entries.add(new AbstractMap.SimpleEntry<String, Object>(key, value == null ? "" : value));
    }

    public void a(String key, int value) {
        a(key, String.valueOf(value));
    }

    public void a(String key, File file) {
        entries.add(new AbstractMap.SimpleEntry<String, Object>(key, file));
    }

    /** the text fields as a query string, starting with "?" */
    public String d() {
        return "?" + urlEncoded();
    }

    /** a copy of the entries as they are now */
    public e copy() {
        e copy = new e();
        copy.entries.addAll(entries);
        return copy;
    }

    private boolean hasFile() {
        for (Map.Entry<String, Object> entry : entries) {
            if (entry.getValue() instanceof File) {
                return true;
            }
        }
        return false;
    }

    public String getContentType() {
        return hasFile() ? "multipart/form-data; boundary=" + boundary
                : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public byte[] getBody() throws IOException {
        if (!hasFile()) {
            return urlEncoded().getBytes("UTF-8");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : entries) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"").getBytes("UTF-8"));
            if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                out.write(("; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
                out.write("\r\n".getBytes("UTF-8"));
            } else {
                out.write(("\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private String urlEncoded() {
        try {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getValue() instanceof File) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
            }
            return sb.toString();
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
