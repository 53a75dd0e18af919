// Stand-in for the B4A Retrofit library: downloads a URL into the cache folder with HttpURLConnection.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Retrofit {
    private BA ba;
    private String baseUrl;

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        this.baseUrl = baseUrl;
    }

    public DownloadOptions SetDownloadOptions() {
        return new DownloadOptions();
    }

    /** Downloads are always streamed to the file. */
    public static class DownloadOptions {
        public DownloadOptions Streaming(boolean streaming) {
            return this;
        }

        public void Build() {
        }
    }

    /**
     * GETs url (relative ones resolve against the base URL) on a background thread and saves it in the
     * cache folder under the URL's last path segment. Raises <tag>_onsucess(tag, folder, fileName,
     * totalBytes) or <tag>_onerror(url, httpStatusOr-1) through the module's BA, on the main looper.
     */
    public void Download(final String tag, final String url) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    URL u = baseUrl == null ? new URL(url) : new URL(new URL(baseUrl), url);
                    final String name = u.getPath().substring(u.getPath().lastIndexOf('/') + 1);
                    File folder = BA.applicationContext.getCacheDir();
                    HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(60000);
                    long total = 0;
                    try {
                        int code = conn.getResponseCode();
                        if (code != HttpURLConnection.HTTP_OK) {
                            ba.raiseEventFromUI(Retrofit.this, tag + "_onerror", url, code);
                            return;
                        }
                        try (InputStream in = conn.getInputStream();
                             OutputStream out = new FileOutputStream(new File(folder, name))) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) > 0) {
                                out.write(buf, 0, n);
                                total += n;
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                    ba.raiseEventFromUI(Retrofit.this, tag + "_onsucess", tag, folder.getPath(), name, total);
                } catch (IOException e) {
                    BA.Log("Retrofit: " + url + " failed: " + e);
                    ba.raiseEventFromUI(Retrofit.this, tag + "_onerror", url, -1);
                }
            }
        }, "Retrofit").start();
    }
}
