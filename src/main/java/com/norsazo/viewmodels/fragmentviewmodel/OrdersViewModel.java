package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.network.PaymentApi;
import com.norsazo.persistance.repository.ProductRepository;

/**
 * Activity-scoped view model of the order history and order details screens: the order list
 * fragment sets the payment service, and "buy it again" looks products up in the repository.
 */
public final class OrdersViewModel extends AndroidViewModel {
    public final ProductRepository repository;
    /**
     * Not final: the order list fragment sets it. It stays null until then, and sources made
     * before that see null.
     */
    public PaymentApi service;

    public OrdersViewModel(Application application) {
        super(application);
        repository = ProductRepository.getInstance(application);
    }
}
