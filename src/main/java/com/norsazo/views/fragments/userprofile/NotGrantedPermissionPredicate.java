/*
 * Keeps a permission name only while the fragment's context still lacks it, so the caller can pick
 * which permissions to request.
 */
package com.norsazo.views.fragments.userprofile;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.function.Predicate;

/**
 * Predicate that matches the permissions that have not been granted yet.
 */
public final class NotGrantedPermissionPredicate implements Predicate<String> {

    public final UserProfileFragment fragment;

    public NotGrantedPermissionPredicate(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean test(String permission) {
        // requireContext throws if the fragment is not attached, so call test only while it is
        // attached.
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED;
    }
}
