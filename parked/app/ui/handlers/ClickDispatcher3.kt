// Parked, not built: first-commit lines cut from src/main/java/app/ui/handlers/ClickDispatcher3.kt because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 66-66
            0 -> (owner as BannerFragment).handleClick()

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
