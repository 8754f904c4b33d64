/*
 * Checks in the merged manifest that the app declares the C2D_MESSAGE permission and requests it,
 * and that the push receiver requires the sender permission.
 */
package fr.garvifen.easyloto;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.push.WDPushReceiver;

@RunWith(RobolectricTestRunner.class)
public class PermissionPushTest {
	@Test
	public void leManifesteDeclareC2dMessageEtLeRecepteurExigeLEnvoyeur() throws Exception {
		final Context c = RuntimeEnvironment.getApplication();
		final PackageManager pm = c.getPackageManager();
		final PackageInfo info = pm.getPackageInfo(c.getPackageName(), PackageManager.GET_PERMISSIONS);
		// permissions lists those the package defines; requestedPermissions, checked next, lists
		// those it uses.
		assertTrue(Arrays.stream(info.permissions).anyMatch(p -> p.name.equals(Manifest.permission.C2D_MESSAGE)));
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
		// A receiver permission means only senders holding it can deliver broadcasts to
		// WDPushReceiver.
		assertEquals("com.google.android.c2dm.permission.SEND", pm.getReceiverInfo(new ComponentName(c, WDPushReceiver.class), 0).permission);
	}
}
