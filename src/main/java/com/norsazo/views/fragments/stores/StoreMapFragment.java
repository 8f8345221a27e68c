/*
 * Shows stores as markers on a Google map and moves the camera around them. When the view is
 * created, stores are loaded with the current filter codes and last position. The callback keeps
 * the list in stores2 and requests the map, and MapReadyCallback continues from there with the
 * shared fields. Each marker's tag holds its store id, which links a marker click back to its
 * store and to the event bus detail stream. Four event bus streams are subscribed with observers
 * that call back into this fragment.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsazo.entity.stores.Store;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StoreMapFragment extends StoreMapBaseFragment
{

    public Context context2;
    public GoogleMap map;
    public List<Store> stores2;
    public SupportMapFragment mapFragment;
    public StoreListCallback storeDataCallback;
    public Double userLatitude;
    public Double userLongitude;
    /**
     * Position that loadStores filters by. It is copied from the user position with GPS and stays
     * null without it, which makes loadStores load without a location.
     */
    public Double lastLatitude;
    public Double lastLongitude;
    public Boolean useGps;
    public int screenWidth;
    public int screenHeight;
    public Boolean boundsFixed;
    /**
     * Marker currently shown with the selected icon; null before the first selection.
     */
    public AtomicReference<Marker> selectedMarker = new AtomicReference<>();
    /**
     * Markers placed by addStoreMarker; fitMarkersInView builds its camera bounds from them.
     */
    public ArrayList markers = new ArrayList<>();
    /**
     * Attribute codes for loadStores; an empty list means no attribute filtering.
     */
    public List<String> filterCodes = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;


    /**
     * Draws the drawable at its intrinsic size into an ARGB bitmap, because map marker icons are
     * made from bitmaps. An intrinsic width or height of zero or less makes Bitmap.createBitmap
     * throw.
     */
    public static BitmapDescriptor createMarkerDescriptor(Context context, int resourceId)
    {
        Drawable layerDrawable = androidx.core.content.ContextCompat.getDrawable(context, resourceId);
        layerDrawable.setBounds(0, 0, layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(layerDrawable.getIntrinsicWidth(),
                layerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layerDrawable.draw(canvas);
        Preconditions.checkNotNull(bitmap, "image must not be null");
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        boundsFixed = false;
        // Without USE_GPS the position fields stay null.
        useGps = getArguments().getBoolean("USE_GPS");
        if (useGps)
        {
            userLatitude = getArguments().getDouble("USER_LAT");
            userLongitude = getArguments().getDouble("USER_LONG");
            lastLatitude = userLatitude;
            lastLongitude = userLongitude;
        }
        // Screen size in pixels, used by fitMarkersInView as the map size for the camera bounds.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        setContentLoaderVisible(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gmaps, container, false);
        return v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (map != null)
        {
            map.clear();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        context2 = getContext();
        stores2 = new ArrayList<>();
        markers = new ArrayList<>();
        // Every load result replaces stores2 before the map is requested, so the map-ready step
        // sees the new list.
        storeDataCallback = storeList -> {
            stores2 = storeList;
            initMap();
        };
        // initMap reads mapFragment, which is looked up only after this call, so the load result
        // must arrive after this method returns.
        loadStores(storeDataCallback);

        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.frg);

        StoreEventBus.getInstance().selectedStore.subscribe(new StoreSelectedObserver(this));
        StoreEventBus.getInstance().storeList.subscribe(new StoreListObserver(this));
        StoreEventBus.getInstance().searchQuery.subscribe(new MapActionObserver(this));
        StoreEventBus.getInstance().storeNames.subscribe( new StoreListUpdateObserver(this));
    }

    /**
     * Returns the point reached by travelling distanceInMeters from center along the given compass
     * bearing, on a sphere with mean Earth radius 6371009 m, using the great-circle destination
     * formula. Example: 5000 m due north (bearing 0) from latitude 0 gives 5000 / 6371009 ≈
     * 0.000785 rad, so about latitude 0.045 with longitude unchanged.
     */
    public static LatLng offsetLatLng(LatLng center, double distanceInMeters, double bearingDegrees) {
        double radius = 6371009.0;
        double distanceRadians = distanceInMeters / radius;
        double bearingRadians = Math.toRadians(bearingDegrees);

        double latitudeRadians = Math.toRadians(center.latitude);
        double longitudeRadians = Math.toRadians(center.longitude);

        double newLatitudeRadians = Math.asin(
                Math.sin(latitudeRadians) * Math.cos(distanceRadians) +
                        Math.cos(latitudeRadians) * Math.sin(distanceRadians) * Math.cos(bearingRadians)
        );

        double newLongitudeRadians = longitudeRadians + Math.atan2(
                Math.sin(bearingRadians) * Math.sin(distanceRadians) * Math.cos(latitudeRadians),
                Math.cos(distanceRadians) - Math.sin(latitudeRadians) * Math.sin(newLatitudeRadians)
        );

        return new LatLng(Math.toDegrees(newLatitudeRadians), Math.toDegrees(newLongitudeRadians));
    }

    /**
     * Animates the camera to a square of about 10 km around location, spanning the points 5000 m
     * north, east, south and west of it. Nothing moves while context2 or map is null.
     */
    public final void zoomToLocation(LatLng location)
    {
        double desiredRadiusInMeters = 5000; // Adjust this value as needed
        if(context2 != null){
            Resources res = context2.getResources();
            // Pixels go to dp and back, which gives the screen height in pixels up to truncation:
            // 2400 px at density 3 gives 800 dp and then 2400 px again. That value serves as both
            // width and height of the camera area, with 5 px padding.
            int screenHeightDp = (int) (res.getDisplayMetrics().heightPixels / res.getDisplayMetrics().density);
            int desiredScreenHeightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenHeightDp, res.getDisplayMetrics());

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(offsetLatLng(location, desiredRadiusInMeters, 0));
            builder.include(offsetLatLng(location, desiredRadiusInMeters, 90));
            builder.include(offsetLatLng(location, desiredRadiusInMeters, 180));
            builder.include(offsetLatLng(location, desiredRadiusInMeters, 270));
            LatLngBounds bounds = builder.build();

            if (map != null)
            {
                int padding = 5;
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, desiredScreenHeightInPixels,
                        desiredScreenHeightInPixels, padding);
                map.animateCamera(cameraUpdate);
            }

        }
    }

    /**
     * Picks one of four loaders. Filter codes with a position load by attributes and location,
     * codes alone load by attributes, a position alone loads by location, and neither loads all
     * stores; the result goes to callback.
     */
    public final void loadStores(StoreListCallback callback)
    {
        if (filterCodes.size() > 0)
        {
            if (lastLatitude != null && lastLongitude != null)
            {
                loadStoresByAttributesAndLocation(callback, filterCodes,
                        lastLatitude, lastLongitude, true);
            }
            else
            {
                loadStoresByAttributes(callback, filterCodes, true);
            }
        }
        else {
            if (lastLatitude != null && lastLongitude != null) {
                loadStoresByLocation(callback, lastLatitude, lastLongitude, true);
            } else {
                loadAllStores(callback, true);
            }
        }
    }

    /**
     * Places a marker with the default icon at the store's coordinates, tags it with the store id
     * for onStoreMarkerClick and records it in markers. With no map yet it returns null and adds
     * nothing.
     */
    public final Marker addStoreMarker(Store store)
    {
        Marker marker = null;

        if (map != null)
        {
            MarkerOptions markerOpts = new MarkerOptions();
            markerOpts.position(new LatLng(store.getLatitude(), store.getLongitude()));
            markerOpts.icon(createMarkerDescriptor(context2, R.drawable.ic_locate_store_finder));
            marker = map.addMarker(markerOpts);
            String storeId = store.getStoreId();
            marker.setTag(storeId);
            markers.add(marker);
        }
        return marker;
    }


    /**
     * Rebuilds markers with one marker per store and animates the camera to their bounds, padded
     * by 10% of the screen width (108 px on a 1080 px screen). The loader is hidden even when
     * stores2 is empty.
     */
    public final void fitMarkersInView()
    {
        if (stores2.size() > 0)
        {
            markers.clear();
            for (Store store : stores2)
            {
                addStoreMarker(store);
            }
            CameraUpdate cameraUpdate;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for(int i = 0; i < markers.size(); i++) {
                LatLng position;
                position = ((Marker) markers.get(i)).getPosition();
                builder.include(position);
            }
            if (map != null)
            {
                // This line is reached only with a map, when every store has added a marker, so
                // the builder is never empty; LatLngBounds.Builder.build throws on an empty
                // builder.
                LatLngBounds bounds = builder.build();
                boundsFixed = false;
                int padding = (int) (screenWidth * .10); // offset from edges of the map 10% of screen
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, padding);
                CameraAnimationCallback callback = new CameraAnimationCallback(this);
                map.animateCamera(cameraUpdate, callback);
            }
        }
        setContentLoaderVisible(false);
    }

    /**
     * Moves the selected look to clickedMarker. The previous marker gets its info window hidden
     * and the default icon back, and the new one gets the selected icon and its info window.
     * Clicking the selected marker again leaves it selected, and a null marker changes nothing.
     */
    public final void selectMarker(Marker clickedMarker)
    {
        if (clickedMarker != null )
        {
            if (selectedMarker.get() != null)
            {
                selectedMarker.get().hideInfoWindow();
                Marker previousMarker = selectedMarker.get();
                BitmapDescriptor defaultIcon = createMarkerDescriptor(context2, R.drawable.ic_locate_store_finder);
                previousMarker.setIcon(defaultIcon);
            }
            BitmapDescriptor selectedIcon = createMarkerDescriptor(context2, R.drawable.ic_locate_store_finder_selected);
            clickedMarker.setIcon(selectedIcon);
            clickedMarker.showInfoWindow();
            selectedMarker.set(clickedMarker);
        }
    }

    /**
     * A marker click selects the store whose id is the marker's tag and shows its card.
     */
    public final boolean onStoreMarkerClick(Marker marker)
    {
        // The first store whose id equals the marker tag wins; false is returned when none
        // matches.
        for (Store store : stores2)
        {
            if (store.getStoreId().equals(marker.getTag()))
            {
                // The clicked store's info component is shown and the store is published on the
                // detail stream.
                selectMarker(marker);
                ((Activity) context).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
                StoreEventBus.getInstance().detailStore.onNext(store);
                return true;
            }
        }
        return false;
    }

    /**
     * MapReadyCallback gets this fragment and receives the map once it is ready; mapFragment must
     * already be set.
     */
    public final void initMap()
    {
        SupportMapFragment fragment = mapFragment;
        MapReadyCallback callback = new MapReadyCallback(this);
        fragment.getMapAsync(callback);
    }
}
