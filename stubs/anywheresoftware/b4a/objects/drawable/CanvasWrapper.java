// Stand-in for the B4A runtime: bitmaps loaded from files or the assets.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            Bitmap b;
            try (InputStream in = File.openInput(dir, fileName)) {
                b = BitmapFactory.decodeStream(in);
            }
            if (b == null)
                throw new IOException("Error loading bitmap: " + fileName);
            setObject(b);
        }

        public BitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            Bitmap b = getObject();
            if (keepAspectRatio) {
                float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * scale));
                height = Math.max(1, Math.round(b.getHeight() * scale));
            }
            return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createScaledBitmap(b, width, height, true));
        }
    }
}
