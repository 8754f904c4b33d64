// Stand-in for the fr.pcsoft.wdjava runtime: an image drawn at one size whose bitmap can be freed.
package fr.pcsoft.wdjava.ui.image.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class ReleasableDrawable extends BitmapDrawable {
	public ReleasableDrawable(Resources res, Bitmap bitmap) {
		super(res, bitmap);
	}

	public void release() {
		getBitmap().recycle();
	}
}
