package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.List;

/**
 * The Interface BrandDao. This interface provides getAllBrands and deleteAll methods to access
 * brand data locally
 */
public interface BrandDao extends BaseDao<Brand> {

  /**
   * Gets all brands of localstorage.
   *
   * @return the all brands
   */
  Observable<List<Brand>> getAllBrands();

  /** Delete all rows of brands table. */
  public void deleteAll();
}
