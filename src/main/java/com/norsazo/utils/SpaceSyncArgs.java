/*
 * Holds the repository, activity, callbacks and disposable container for one space sync, so
 * SpaceSyncListener can reach them once local ideas have loaded.
 */
package com.norsazo.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.viewmodels.fragmentviewmodel.IdeasNetworkAdapter;

import io.reactivex.disposables.CompositeDisposable;

public final class SpaceSyncArgs implements ProjectRepository.SyncListener {

  public final ProjectRepository repository;
  public final Activity activity;
  public final ProjectRepository.Callback callbacks;
  public final CompositeDisposable disposables;

  /**
   * Takes the narrower FragmentActivity and IdeasNetworkAdapter types but stores them as Activity
   * and ProjectRepository.Callback.
   */
  public SpaceSyncArgs(ProjectRepository repository, FragmentActivity activity, IdeasNetworkAdapter callbacks, CompositeDisposable disposables) {

    this.repository = repository;
    this.activity = activity;
    this.callbacks = callbacks;
    this.disposables = disposables;
  }
}
