// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/products/ProductDetailsConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 164-164
                    ,null);

// first commit, lines 179-180
                            new DispatchingConsumer(fragment,color,3), io.reactivex.internal.functions.a_2.c,
                            io.reactivex.internal.functions.a_2.b).f();

// first commit, lines 215-215
                    fragment.contentBinding.changeColourText.setOnClickListener(new com.adyen.checkout.dropin.ui.paymentmethods.c_2(fragment,colorFamilies,productToColourModel,2));

// first commit, lines 269-269
        fragment.retailerBinding = (SummaryPanelBaseBinding) androidx.databinding.c_2.d(fragment.layoutInflater, R.layout.product_details_page_market_section_layout,fragment.fragmentBinding.retailerContainer,null);
