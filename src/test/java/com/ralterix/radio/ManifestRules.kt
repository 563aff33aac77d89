package com.ralterix.radio

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// What Android takes from the manifest and Robolectric leaves to the test.

/**
 * Grants those of the permissions that the manifest declares; Android denies the others.
 */
fun Application.grantDeclared(vararg permissions: String) {
    // orEmpty covers a manifest that requests no permissions, where the array is null.
    val declared = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
    shadowOf(this).grantPermissions(*permissions.filter { it in declared }.toTypedArray())
}

/**
 * Creates the manifest's providers, as Android does when the app's process starts.
 */
fun Application.createManifestProviders() {
    // create(it) passes each provider its ProviderInfo, so it gets its authority as on a device.
    packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}
