package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.ActiveCampaign;

import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for the active_campaign_table; it adds a bulk delete and an ordered read to BaseDao.
 */
public abstract interface ActiveCampaignDao
  extends BaseDao<ActiveCampaign>
{
  public abstract void deleteAll();

  public abstract h_2<List<ActiveCampaign>> getActiveCampaignList();
}
