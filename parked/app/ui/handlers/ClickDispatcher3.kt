// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ClickDispatcher3.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 66-66
            0 -> (owner as BannerFragment).handleClick()

// first commit, lines 131-163
            10 -> (owner as MultiCollectionFragment2).apply {
                val collectionSets = SharedPreferenceManager(context, "norsazo_configurations", 0)
                    .getStringSet("colourPaletteCollections", HashSet())
                // The !! fails if the stored set comes back null; with the key absent the empty
                // HashSet default gives an empty list instead.
                val collectionList: List<String?> = ArrayList<String?>(collectionSets!!)
                val selectedProductId = productId
                // With a product selected, only collections linked to that product and the market
                // list are loaded; otherwise all collections in the list are loaded.
                if (selectedProductId != null) {
                    val viewModel = collectionViewModel
                    val observable = ProductsToColorCollectionRepository.getInstance(viewModel.application)
                        .getAllCollectionsForProductAndMarket(selectedProductId, collectionList)
                        .map(CollectionIdMapper(viewModel))
                        .subscribeOn(io.reactivex.schedulers.a_2.c)
                        .observeOn(AndroidSchedulers.mainThread())
                    io.reactivex.internal.operators.observable.f_2(
                        observable,
                        FragmentConsumer(this, 6),
                        io.reactivex.internal.functions.a_2.c,
                        io.reactivex.internal.functions.a_2.b
                    ).f()
                } else {
                    val observable = collectionViewModel.loadCollections(collectionList)
                    io.reactivex.internal.operators.observable.f_2(
                        observable,
                        FragmentResultConsumer(this, 10),
                        io.reactivex.internal.functions.a_2.c,
                        io.reactivex.internal.functions.a_2.b
                    ).f()
                }

            }

// first commit, lines 190-211
            }

            13 -> (owner as ProductCompareFragment).apply {
                val cardLayoutBinding: CardLayoutBinding = slot2
                val removeButton: View = cardLayoutBinding.footerLayout
                val slotLayout: View = cardLayoutBinding.contentLayout
                // The flag is set before the product is removed so the view model can tell this
                // slot was cleared on purpose.
                viewModel.isSlotCleared = true
                removeButton.visibility = View.GONE
                slotLayout.visibility = View.VISIBLE
                // Index 1 is read for both tracking and removal, so products must hold at least
                // two entries or this throws IndexOutOfBoundsException.
                UiUtils.trackComparisonRemove(products[1].name)
                viewModel.removeProduct(products[1].productId)
                val adapter: ProductCompareAdapter = compareAdapter
                val compareList: List<ProductCompareList> = productCompareList
                // The adapter list is cleared and refilled from productCompareList, then the whole
                // list is redrawn rather than a single item.
                adapter.items.clear()
                adapter.items.addAll(compareList)
                adapter.notifyDataSetChanged()

// first commit, lines 226-226
                io.reactivex.internal.operators.observable.f_2(

// first commit, lines 229-231
                    io.reactivex.internal.functions.a_2.c,
                    io.reactivex.internal.functions.a_2.b
                ).f()
