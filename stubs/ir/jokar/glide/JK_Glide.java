// Stand-in for the B4A Glide library: downloads an image with HttpURLConnection and shows it in an ImageView.
package ir.jokar.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Into fetches the URL on a new thread per call, decodes it with BitmapFactory and posts the
 * Bitmap to BA.handler to set on the ImageView; failures are only logged, and nothing is cached,
 * unlike Glide's memory and disk caches.
 */
public class JK_Glide {
    public Request Load(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;
        private JK_GlideRequestOptions options;

        Request(String url) {
            this.url = url;
        }

        public Request Apply(JK_GlideRequestOptions options) {
            this.options = options;
            return this;
        }

        /** Loads on a background thread (HttpURLConnection honours -Dhttp.proxyHost/-Dhttp.proxyPort). */
        public void Into(ImageViewWrapper target) {
            final ImageView view = target.getObject();
            // CenterInside here only sets the view's scale type, whereas Glide's CenterInside
            // scales the bitmap itself.
            final ImageView.ScaleType scaleType = options == null || options.transformation == null
                    ? null : options.transformation.scaleType;
            new Thread(new Runnable() {
                public void run() {
                    try {
                        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                        conn.setConnectTimeout(15000);
                        conn.setReadTimeout(30000);
                        try {
                            int code = conn.getResponseCode();
                            if (code != HttpURLConnection.HTTP_OK) {
                                BA.Log("Glide: " + url + " failed with HTTP " + code);
                                return;
                            }
                            final Bitmap bitmap;
                            try (InputStream in = conn.getInputStream()) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                            if (bitmap == null) {
                                BA.Log("Glide: " + url + " is not an image");
                                return;
                            }
                            BA.handler.post(new Runnable() {
                                public void run() {
                                    if (scaleType != null)
                                        view.setScaleType(scaleType);
                                    view.setImageBitmap(bitmap);
                                }
                            });
                        } finally {
                            conn.disconnect();
                        }
                    } catch (Exception e) {
                        BA.Log("Glide: " + url + " failed: " + e);
                    }
                }
            }, "JK_Glide").start();
        }
    }
}
