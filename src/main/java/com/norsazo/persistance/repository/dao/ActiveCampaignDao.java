/*
 * Adds two campaign operations to BaseDao: clearing every row and observing the list of campaigns.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.Observable;

import java.util.List;

public abstract interface ActiveCampaignDao
  extends BaseDao<ActiveCampaign>
{
  public abstract void deleteAll();

  public abstract Observable<List<ActiveCampaign>> getActiveCampaignList();
}
