// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/paintcalculator/ArticlesConsumer.java because they are library code the
// shrinker merged into this app class and can't compile against the served libraries.

// first commit, lines 153-153
                    productQuantityBaseBinding2.packSize.setText(UiUtils.replaceDecimalSeparator(paintEstimateFragment.getContext(), UiUtils.formatOneDecimal(totalLitres)) + androidx.appcompat.a_2.k(paintEstimateFragment.getContext(), "paintcalculator_result_paint_unit"));
