package com.norsazo.persistance.repository;

import android.content.Intent;

import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.facebook.internal.z;
import com.google.android.datatransport.runtime.synchronization.a_2;

import java.util.List;

/**
 * Multi-purpose callback; taskId only selects the apply branch, while b and onComplete ignore it.
 */
public final class DispatchFunction implements io.reactivex.functions.e, z.a_2, a_2.a_3, com.google.android.gms.tasks.e {
  public final int taskId;
  public final Object primary;
  public final Object secondary;

  public DispatchFunction(int taskId, Object primary, Object secondary) {
    this.taskId = taskId;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object b() {
    return ((com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2) this.primary).c.C0((com.google.android.datatransport.runtime.s) this.secondary);
  }

  @Override
  public final void onComplete(com.google.android.gms.tasks.j task) {
    ((com.google.firebase.messaging.h_2) this.primary).a((Intent) this.secondary);
  }

  /**
   * Task 0 resolves a colour pillar number; every other id delegates to the
   * product-to-colour-family lambda with the emitted list.
   */
  @Override
  public final Object apply(Object obj) {
    switch (this.taskId) {
      case 0:
        return ColorRepository.colourPillarNumberOrFallback((ColorRepository) this.primary, (String) this.secondary, (Integer) obj);
      default:
        return ProductsToColorFamilyRepository.invokeArSetLambda((ProductsToColorFamilyRepository) this.primary, (String) this.secondary, (List) obj);
    }
  }
}
