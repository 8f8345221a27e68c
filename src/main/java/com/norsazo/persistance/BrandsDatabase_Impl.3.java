package com.norsazo.persistance;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleDao;
import com.norsazo.persistance.repository.dao.ArticleDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.BrandDao;
import com.norsazo.persistance.repository.dao.BrandDao_Impl;
import com.norsazo.persistance.repository.dao.CategoryDao;
import com.norsazo.persistance.repository.dao.CategoryDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionDao;
import com.norsazo.persistance.repository.dao.CollectionDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorDao_Impl;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ColorWallDao_Impl;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao_Impl;
import com.norsazo.persistance.repository.dao.DocumentDao;
import com.norsazo.persistance.repository.dao.DocumentDao_Impl;
import com.norsazo.persistance.repository.dao.FamilyDao;
import com.norsazo.persistance.repository.dao.FamilyDao_Impl;
import com.norsazo.persistance.repository.dao.FeatureDao;
import com.norsazo.persistance.repository.dao.FeatureDao_Impl;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.persistance.repository.dao.FeedbackDao_Impl;
import com.norsazo.persistance.repository.dao.GroupDao;
import com.norsazo.persistance.repository.dao.GroupDao_Impl;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;
import com.norsazo.persistance.repository.dao.KeySellingPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao_Impl;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;
import com.norsazo.persistance.repository.dao.stores.AttributeDao_Impl;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Database implementation. Provides lazily created data-access objects, each guarded by
 * double-checked locking, and an empty list of auto-migrations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandsDatabase_Impl extends BrandsDatabase {
  // Every DAO field is volatile because the getters read it outside any lock. Without volatile, a
  // thread could see a non-null reference to an object whose construction it does not yet see as
  // finished. Removing the modifier from any one field breaks the double-checked locking in its
  // getter, even though the code would still compile and usually work.
  private volatile BrandDao _brandDao;

  private volatile CategoryDao _categoryDao;

  private volatile FamilyDao _familyDao;

  private volatile DocumentDao _documentDao;

  private volatile CollectionDao _collectionDao;

  private volatile CollectionsForProductsDao _collectionsForProductsDao;

  private volatile ColorDao _colorDao;

  private volatile ColorToProductsCategoryDao _colorToProductsCategoryDao;

  private volatile ArticleDao _articleDao;

  private volatile ArticleIdsForColorsDao _articleIdsForColorsDao;

  private volatile ArticleIdsForProductsDao _articleIdsForProductsDao;

  private volatile ArticleForColorsDao _articleForColorsDao;

  private volatile ColorWallDao _colorWallDao;

  private volatile AttributeDao _attributeDao;

  private volatile GroupDao _groupDao;

  private volatile FeatureDao _featureDao;

  private volatile KeySellingPointDao _keySellingPointDao;

  private volatile ColoursUidForArDao _coloursUidForArDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile ActiveCampaignDao _activeCampaignDao;

  private volatile MyIdeaNameDao _myIdeaNameDao;

  private volatile MyIdeaPhotoDao _myIdeaPhotoDao;

  private volatile MyIdeaVisualizationDao _myIdeaVisualizationDao;

  private volatile MyIdeaVisualizationSeedPointDao _myIdeaVisualizationSeedPointDao;

  private volatile MyIdeaVisualizationColoursDao _myIdeaVisualizationColoursDao;

  private volatile MyIdeaVisualizationVersionDao _myIdeaVisualizationVersionDao;

  private volatile MyIdeaVisualizationWallTypeDao _myIdeaVisualizationWallTypeDao;

  private volatile MyIdeaVisualizationOriginalImageDao _myIdeaVisualizationOriginalImageDao;

  private volatile MyIdeaVisualizationMaskingTapeEndPointDao _myIdeaVisualizationMaskingTapeEndPointDao;

  private volatile MyIdeaNoteDao _myIdeaNoteDao;

  private volatile MyIdeaColorsDao _myIdeaColorsDao;

  private volatile MyIdeaWallTypeDao _myIdeaWallTypeDao;

  private volatile MyIdeaProductDao _myIdeaProductDao;

  // The map argument is accepted only to satisfy the override. An empty or null map has no effect
  // here, because it is never dereferenced.
  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
    // No auto-migrations are declared, so this always returns an empty list and never reads the
    // spec map. Arrays.asList gives a fixed-size list, so a caller that tries to add to the result
    // gets UnsupportedOperationException. Any schema upgrade must come from migrations supplied
    // elsewhere.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public BrandDao getBrandDao() {
    // Fast path: once the field is set, callers return here without taking the lock. Only the
    // first calls, or calls that race with them, reach the synchronized block. The volatile read
    // is what makes this return safe.
    if (_brandDao != null) {
      return _brandDao;
    } else {
      // All getters lock on this same instance. Creating one DAO therefore briefly blocks the
      // first-time creation of every other DAO, but it never blocks callers already on the fast
      // path. The lock is held only while one object is constructed.
      synchronized(this) {
        // This second check is required. Two threads can both see null at the first check; the one
        // that enters second must find the field already set and reuse it. Without this check, it
        // would overwrite the field with a second instance.
        if(_brandDao == null) {
          // The implementation receives this database, so each DAO is tied to the instance that
          // created it. Because of the checks above, at most one BrandDao_Impl is ever stored per
          // database instance.
          _brandDao = new BrandDao_Impl(this);
        }
        // Returning inside the lock reads the field after this thread's own write, or after the
        // write of the thread that won the race. The result is never null.
        return _brandDao;
      }
    }
  }

  @Override
  public CategoryDao getCategoryDao() {
    // Same lazy, lock-once pattern as getBrandDao. Any change to the locking scheme must be made
    // in every getter, because they all depend on the shared monitor and on their volatile fields.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          // Construction happens under the lock. If CategoryDao_Impl's constructor throws, the
          // field stays null and the next call tries again. No half-built instance is published.
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public FamilyDao getFamilyDao() {
    if (_familyDao != null) {
      return _familyDao;
    } else {
      synchronized(this) {
        if(_familyDao == null) {
          _familyDao = new FamilyDao_Impl(this);
        }
        return _familyDao;
      }
    }
  }

  @Override
  public DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  @Override
  public CollectionDao getCollectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public CollectionsForProductsDao getCollectionsForProductsDao() {
    if (_collectionsForProductsDao != null) {
      return _collectionsForProductsDao;
    } else {
      synchronized(this) {
        if(_collectionsForProductsDao == null) {
          // This DAO has its own field and its own check. Getting it never forces ProductsDao or
          // any other DAO to be created.
          _collectionsForProductsDao = new CollectionsForProductsDao_Impl(this);
        }
        return _collectionsForProductsDao;
      }
    }
  }

  @Override
  public ColorDao getColorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  @Override
  public ColorToProductsCategoryDao getColorToProductsCategoryDao() {
    if (_colorToProductsCategoryDao != null) {
      return _colorToProductsCategoryDao;
    } else {
      synchronized(this) {
        if(_colorToProductsCategoryDao == null) {
          // ColorToProductsCategoryDao comes from the colortoproduct subpackage, but it is created
          // and cached the same way as the top-level DAOs.
          _colorToProductsCategoryDao = new ColorToProductsCategoryDao_Impl(this);
        }
        return _colorToProductsCategoryDao;
      }
    }
  }

  @Override
  public ArticleDao getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  @Override
  public ArticleIdsForColorsDao getArticleIdsForColorsDao() {
    if (_articleIdsForColorsDao != null) {
      return _articleIdsForColorsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForColorsDao == null) {
          _articleIdsForColorsDao = new ArticleIdsForColorsDao_Impl(this);
        }
        return _articleIdsForColorsDao;
      }
    }
  }

  @Override
  public ArticleIdsForProductsDao getArticleIdsForProductsDao() {
    if (_articleIdsForProductsDao != null) {
      return _articleIdsForProductsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForProductsDao == null) {
          _articleIdsForProductsDao = new ArticleIdsForProductsDao_Impl(this);
        }
        return _articleIdsForProductsDao;
      }
    }
  }

  @Override
  public ArticleForColorsDao getArticleForColorsDao() {
    if (_articleForColorsDao != null) {
      return _articleForColorsDao;
    } else {
      synchronized(this) {
        if(_articleForColorsDao == null) {
          _articleForColorsDao = new ArticleForColorsDao_Impl(this);
        }
        return _articleForColorsDao;
      }
    }
  }

  @Override
  public ColorWallDao getColorWallDao() {
    if (_colorWallDao != null) {
      return _colorWallDao;
    } else {
      synchronized(this) {
        if(_colorWallDao == null) {
          _colorWallDao = new ColorWallDao_Impl(this);
        }
        return _colorWallDao;
      }
    }
  }

  @Override
  public AttributeDao getAttributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          // AttributeDao comes from the stores subpackage and shares the same per-database caching
          // and locking as the others.
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }

  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public FeatureDao getFeatureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }

  @Override
  public KeySellingPointDao getKeySellingPointDao() {
    if (_keySellingPointDao != null) {
      return _keySellingPointDao;
    } else {
      synchronized(this) {
        if(_keySellingPointDao == null) {
          _keySellingPointDao = new KeySellingPointDao_Impl(this);
        }
        return _keySellingPointDao;
      }
    }
  }

  @Override
  public ColoursUidForArDao getColoursUidForArDao() {
    if (_coloursUidForArDao != null) {
      return _coloursUidForArDao;
    } else {
      synchronized(this) {
        if(_coloursUidForArDao == null) {
          _coloursUidForArDao = new ColoursUidForArDao_Impl(this);
        }
        return _coloursUidForArDao;
      }
    }
  }

  @Override
  public FeedbackDao getFeedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          // A FeedbackDao_Impl is created only on first use. A database that never calls this
          // getter never builds one.
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public ActiveCampaignDao getActiveCampaignDao() {
    if (_activeCampaignDao != null) {
      return _activeCampaignDao;
    } else {
      synchronized(this) {
        if(_activeCampaignDao == null) {
          _activeCampaignDao = new ActiveCampaignDao_Impl(this);
        }
        return _activeCampaignDao;
      }
    }
  }

  @Override
  public MyIdeaNameDao getMyIdeaNameDao() {
    if (_myIdeaNameDao != null) {
      return _myIdeaNameDao;
    } else {
      synchronized(this) {
        if(_myIdeaNameDao == null) {
          // The MyIdea DAOs from here on each cache their own instance. Sharing a field between
          // two getters would return an object of the wrong type, so each field must stay paired
          // with exactly one getter.
          _myIdeaNameDao = new MyIdeaNameDao_Impl(this);
        }
        return _myIdeaNameDao;
      }
    }
  }

  @Override
  public MyIdeaPhotoDao getMyIdeaPhotoDao() {
    if (_myIdeaPhotoDao != null) {
      return _myIdeaPhotoDao;
    } else {
      synchronized(this) {
        if(_myIdeaPhotoDao == null) {
          _myIdeaPhotoDao = new MyIdeaPhotoDao_Impl(this);
        }
        return _myIdeaPhotoDao;
      }
    }
  }

  @Override
  public MyIdeaVisualizationDao getMyIdeaVisualizationDao() {
    if (_myIdeaVisualizationDao != null) {
      return _myIdeaVisualizationDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationDao == null) {
          _myIdeaVisualizationDao = new MyIdeaVisualizationDao_Impl(this);
        }
        return _myIdeaVisualizationDao;
      }
    }
  }

  @Override
  public MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao() {
    if (_myIdeaVisualizationSeedPointDao != null) {
      return _myIdeaVisualizationSeedPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationSeedPointDao == null) {
          _myIdeaVisualizationSeedPointDao = new MyIdeaVisualizationSeedPointDao_Impl(this);
        }
        return _myIdeaVisualizationSeedPointDao;
      }
    }
  }

  @Override
  public MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao() {
    if (_myIdeaVisualizationColoursDao != null) {
      return _myIdeaVisualizationColoursDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationColoursDao == null) {
          _myIdeaVisualizationColoursDao = new MyIdeaVisualizationColoursDao_Impl(this);
        }
        return _myIdeaVisualizationColoursDao;
      }
    }
  }

  @Override
  public MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao() {
    if (_myIdeaVisualizationVersionDao != null) {
      return _myIdeaVisualizationVersionDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationVersionDao == null) {
          _myIdeaVisualizationVersionDao = new MyIdeaVisualizationVersionDao_Impl(this);
        }
        return _myIdeaVisualizationVersionDao;
      }
    }
  }

  @Override
  public MyIdeaVisualizationWallTypeDao getMyIdeaVisualizationWallTypeDao() {
    if (_myIdeaVisualizationWallTypeDao != null) {
      return _myIdeaVisualizationWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationWallTypeDao == null) {
          _myIdeaVisualizationWallTypeDao = new MyIdeaVisualizationWallTypeDao_Impl(this);
        }
        return _myIdeaVisualizationWallTypeDao;
      }
    }
  }

  @Override
  public MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao() {
    if (_myIdeaVisualizationOriginalImageDao != null) {
      return _myIdeaVisualizationOriginalImageDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationOriginalImageDao == null) {
          _myIdeaVisualizationOriginalImageDao = new MyIdeaVisualizationOriginalImageDao_Impl(this);
        }
        return _myIdeaVisualizationOriginalImageDao;
      }
    }
  }

  @Override
  public MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao() {
    if (_myIdeaVisualizationMaskingTapeEndPointDao != null) {
      return _myIdeaVisualizationMaskingTapeEndPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationMaskingTapeEndPointDao == null) {
          // For the long field names, the name in the first check, the inner check, the assignment
          // and both returns must match exactly. A mismatch in any one of them would silently
          // create a new instance on every call, or return null.
          _myIdeaVisualizationMaskingTapeEndPointDao = new MyIdeaVisualizationMaskingTapeEndPointDao_Impl(this);
        }
        return _myIdeaVisualizationMaskingTapeEndPointDao;
      }
    }
  }

  @Override
  public MyIdeaNoteDao getMyIdeaNoteDao() {
    if (_myIdeaNoteDao != null) {
      return _myIdeaNoteDao;
    } else {
      synchronized(this) {
        if(_myIdeaNoteDao == null) {
          _myIdeaNoteDao = new MyIdeaNoteDao_Impl(this);
        }
        return _myIdeaNoteDao;
      }
    }
  }

  @Override
  public MyIdeaColorsDao getMyIdeaColorsDao() {
    if (_myIdeaColorsDao != null) {
      return _myIdeaColorsDao;
    } else {
      synchronized(this) {
        if(_myIdeaColorsDao == null) {
          _myIdeaColorsDao = new MyIdeaColorsDao_Impl(this);
        }
        return _myIdeaColorsDao;
      }
    }
  }

  @Override
  public MyIdeaWallTypeDao getMyIdeaWallTypeDao() {
    if (_myIdeaWallTypeDao != null) {
      return _myIdeaWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaWallTypeDao == null) {
          _myIdeaWallTypeDao = new MyIdeaWallTypeDao_Impl(this);
        }
        return _myIdeaWallTypeDao;
      }
    }
  }

  @Override
  public MyIdeaProductDao getMyIdeaProductDao() {
    if (_myIdeaProductDao != null) {
      return _myIdeaProductDao;
    } else {
      synchronized(this) {
        if(_myIdeaProductDao == null) {
          _myIdeaProductDao = new MyIdeaProductDao_Impl(this);
        }
        // This is the last lazily created DAO. A new DAO added to this class needs its own
        // volatile field and a getter with the same two null checks and a return inside the
        // synchronized block.
        return _myIdeaProductDao;
      }
    }
  }
}
