/*
 * judgePermissions returns true as soon as any listed permission is denied, and false when all are
 * granted or none are passed.
 */
package net.duohuo.magappx.chat.util;

import android.content.*;
import android.content.pm.*;

public class PermissionsChecker {
	Context context;

	public PermissionsChecker(Context context) {
		this.context = context;
	}

	public boolean judgePermissions(String... permissions) {
		for (String permission : permissions) {
			if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
				return true;
			}
		}
		return false;
	}
}
