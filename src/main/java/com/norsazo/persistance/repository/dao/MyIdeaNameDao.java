/*
 * Declares the queries for MyIdeaName records on top of BaseDao's generic operations, reaching
 * into the products, colours, notes, photos, wall types and visualization data tied to an idea.
 * Results come back in several shapes: RxJava Observable or Maybe streams, LiveData for
 * lifecycle-bound observation, and plain List or int values that are returned only once the work
 * has finished on the calling thread. Most related-data queries are keyed by an int ideaId, while
 * the idea itself can be found by name, String id or space id.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;

import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface MyIdeaNameDao extends BaseDao<MyIdeaName> {

    /**
     * Emits an Integer rather than a boolean, so the caller decides which value means the name is
     * taken.
     */
    Observable<Integer> isIdeaExists(String myIdeaName);

    LiveData<MyIdeaName> getIdeaName(String ideaName);

    Observable<MyIdeaName> getIdeaByName(String myIdeaName);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(final int ideaId);

    LiveData<List<MyIdeaName>> getAllColorIdeas1();

    Observable<List<MyIdeaName>> getAllIdeaNames();

    Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe();

    /**
     * Takes the id as a String, unlike the int ideaId parameters used by the related-data queries
     * below.
     */
    Observable<MyIdeaName> getIdeaById(String ideaId);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(final int ideaId);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(final int ideaId);

    Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(final int ideaId);

    Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(final int ideaId);

    Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(final int ideaId);

    Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(final int ideaId);

    Observable<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(final int ideaId);

    Maybe<MyIdeaName> getMyIdeaNameBySpaceId(final String space_id);

    Observable<MyIdeaName> getMyIdeaBySpaceId(final String space_id);

    /**
     * Returns a plain List instead of a stream, so the call completes on the caller's thread; the
     * same holds for the other List<Color> queries and for deleteIdea.
     */
    List<Color> getColorsFromMyIdeaProductsByIdeaId(final int ideaId);

    List<Color> getColorsFromMyIdeaColorsByIdeaId(final int ideaId);

    List<Color> getAllIdeaColorObjectByIdeaId(final int ideaId);

    /**
     * Looks colours up by a list of codes rather than by idea id.
     */
    List<Color> getAllColorForGivenUids(final List<String> colorCodeList);

    int deleteIdea(final int ideaId);

    Observable<List<Integer>> getAllVisualizationIdsByIdeaId(final int ideaId);

    Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(final int visualizationId);

    Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(final int visualizationID);

    Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(final int visualizationID);

    Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(final int visualizationId);

    List<Color> getColorsFromMyIdeaVisualzerByIdeaId(final int ideaId);

    /**
     * Third lookup by name, differing from getIdeaName and getIdeaByName only in wrapping the
     * result in a Maybe.
     */
    Maybe<MyIdeaName> getMaybeIdeaByName(String ideaName);

}
