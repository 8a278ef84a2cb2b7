/*
 * Row of captured photos ending in a + button: each camera result is shown, encoded as JPEG,
 * posted base64 to /upload, and the returned id kept; the host activity must forward
 * onActivityResult.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.provider.*;
import android.text.*;
import android.util.*;
import android.view.*;
import android.widget.*;
import java.io.*;
import java.util.*;
import net.duohuo.core.net.*;

public class PicUploadLayout extends LinearLayout {
	static final int REQUEST_CAMERA = 7001;
	TextView addV;
	/**
	 * Uploads still in flight; checkUploadOk is true only at zero.
	 */
	int uploading;
	List<String> ids = new ArrayList<String>();

	public PicUploadLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		addV = new TextView(context);
		addV.setText("+");
		addView(addV);
	}

	public void setTypeCamera() {
		addV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((Activity) getContext()).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
			}
		});
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) {
			return;
		}
		// Reads the thumbnail the camera puts in the data extra, since no output file is
		// requested.
		Bitmap bitmap = (Bitmap) data.getExtras().get("data");
		final ImageView picV = new ImageView(getContext());
		picV.setImageBitmap(bitmap);
		// Inserting at count - 1 keeps the + button last.
		addView(picV, getChildCount() - 1);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		uploading++;
		Net.url("/upload").param("file", android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP)).post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				uploading--;
				if (result.success()) {
					ids.add(result.getData().getString("id"));
				} else {
					// A failed upload removes its preview, so only uploaded pictures stay shown.
					removeView(picV);
				}
			}
		});
	}

	public boolean checkUploadOk() {
		return uploading == 0;
	}

	public String getValues() {
		// Ids joined in completion order, such as a,b, or an empty string when none.
		return TextUtils.join(",", ids);
	}
}
