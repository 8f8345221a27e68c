// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/views/fragments/paintcalculator/ArticlesConsumer.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 153-153
                    productQuantityBaseBinding2.packSize.setText(UiUtils.replaceDecimalSeparator(paintEstimateFragment.getContext(), UiUtils.formatOneDecimal(totalLitres)) + androidx.appcompat.a_2.k(paintEstimateFragment.getContext(), "paintcalculator_result_paint_unit"));
