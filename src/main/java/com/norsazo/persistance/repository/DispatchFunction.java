/*
 * Wraps two repository calls as one RxJava Function, so a chain's emitted item becomes the last
 * argument of a call whose target and other argument were fixed in the constructor.
 */
package com.norsazo.persistance.repository;

import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Function for the colour repositories' reactive chains; taskId selects the apply branch.
 */
public final class DispatchFunction implements Function {
  public final int taskId;
  public final Object primary;
  public final Object secondary;

  public DispatchFunction(int taskId, Object primary, Object secondary) {
    this.taskId = taskId;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.taskId) {
      case 0:
        // Task 0 needs obj to be an Integer count and secondary a String; items of other types
        // fail the cast with ClassCastException.
        return ((ColorRepository) this.primary).getColourPillarNumberForCount((String) this.secondary, (Integer) obj);
      default:
        return ProductsToColorFamilyRepository.arSetColors((ProductsToColorFamilyRepository) this.primary, (String) this.secondary, (List) obj);
    }
  }
}
