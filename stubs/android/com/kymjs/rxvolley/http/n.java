// Stand-in for RxVolley's request queue (com.kymjs.rxvolley.http.n, obfuscated). n.a(cacheFolder, stack)
// returns a started queue: worker threads run each request through the stack, and the callbacks arrive on
// the main thread: a() start, then a(Map, byte[]) for a 2xx reply or a(int, String, String) for a failure
// (HTTP status; -1 with exception.toString() for an I/O error; -1 with null for a timeout), then c().
// A canceled request delivers nothing.
package com.kymjs.rxvolley.http;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.c.j;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class n {
    private static final int THREAD_POOL_SIZE = 4;

    private final com.kymjs.rxvolley.b.d stack;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> current = new HashSet<>();
    private final ExecutorService workers = Executors.newFixedThreadPool(THREAD_POOL_SIZE, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "RxVolley-worker");
            thread.setDaemon(true);
            return thread;
        }
    });

    private n(com.kymjs.rxvolley.b.d stack) {
        this.stack = stack;
    }

    /**
     * cacheFolder is ignored here and the stack is all the queue keeps. A Volley request queue, by
     * contrast, keeps a disk cache in the folder it is given.
     */
    public static n a(File cacheFolder, com.kymjs.rxvolley.b.d stack) {
        return new n(stack);
    }

    public void add(final Request<?> request) {
        synchronized (current) {
            current.add(request);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) {
                    request.getCallback().a();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            delivery.post(start);
        }
        workers.execute(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        });
    }

    public void cancelAll(Object tag) {
        synchronized (current) {
            for (Request<?> request : current) {
                if (request.getTag() == tag) {
                    request.cancel();
                }
            }
        }
    }

    private void perform(Request<?> request) {
        if (request.isCanceled()) {
            deliver(request, true, 0, null, null, null, null);
            return;
        }
        try {
            request.prepareBody();
            URLHttpResponse response = stack.a(request, new ArrayList<j>());
            byte[] body = readFully(response.getContentStream());
            int code = response.getResponseCode();
            if (code >= 200 && code < 300) {
                deliver(request, true, code, null, null, response.getHeaders(), body);
            } else {
                deliver(request, false, code, response.getResponseMessage(), new String(body, "UTF-8"), null, null);
            }
        } catch (SocketTimeoutException ex) {
            deliver(request, false, -1, null, ex.toString(), null, null);
        } catch (Exception ex) {
            deliver(request, false, -1, ex.toString(), ex.toString(), null, null);
        }
    }

    private void deliver(final Request<?> request, final boolean success, final int code, final String strMsg,
                         final String info, final Map<String, String> headers, final byte[] body) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                synchronized (current) {
                    current.remove(request);
                }
                if (request.isCanceled()) {
                    return;
                }
                if (success) {
                    request.getCallback().a(headers, body);
                } else {
                    request.getCallback().a(code, strMsg, info);
                }
                request.getCallback().c();
            }
        });
    }

    private static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try {
                byte[] buffer = new byte[8192];
                for (int count; (count = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
            }
        }
        return out.toByteArray();
    }
}
