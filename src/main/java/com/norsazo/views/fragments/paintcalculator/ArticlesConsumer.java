/*
 * Consumes either the article list loaded for the chosen product and colour (action 0) or an
 * add-to-cart failure (any other action). For action 0 it stores the list on the fragment and
 * computes the required amount with calculateAmount. It splits that amount into pack counts
 * greedily from the end of the list, tops up with the list's first pack if the total falls short,
 * and merges counts whose combined volume exactly equals a recorded pack size. It then inflates
 * one row per pack plus a total row into the fragment's container, and sets the colour swatch,
 * label and footer. Because it changes views directly, it must run on the main thread, as
 * updateColourSelection arranges.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import com.norsazo.databinding.ProductQuantityBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.sku.Article;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;

import app.ui.handlers.ClickHandler;
import app.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ArticlesConsumer implements io.reactivex.functions.Consumer {
    /**
     * A value of 0 handles a loaded article list; any other value treats the input as an
     * add-to-cart error.
     */
    public final int action;
    public final PaintEstimateFragment fragment;

    public ArticlesConsumer(PaintEstimateFragment paintEstimateFragment, int i) {
        this.action = i;
        this.fragment = paintEstimateFragment;
    }

    @Override
    public final void accept(Object obj) {
        PaintEstimateFragment paintEstimateFragment;
        switch (this.action) {
            case 0:
                paintEstimateFragment = this.fragment;
                paintEstimateFragment.articles = (List) obj;
                // When the list is empty, nothing happens beyond storing it.
                if (!AppUtils.isCollectionEmpty(paintEstimateFragment.articles)) {
                    List<Article> list = paintEstimateFragment.articles;
                    paintEstimateFragment.binding.bottomLayout.setVisibility(View.GONE);
                    paintEstimateFragment.binding.frame.setVisibility(View.VISIBLE);
                    paintEstimateFragment.binding.container.setVisibility(View.VISIBLE);
                    // The required amount is area divided by spreading rate, times coats. For
                    // example, 30 / 10 * 2 gives 6.0.
                    double calculateAmount = paintEstimateFragment.calculateAmount(paintEstimateFragment.totalArea, paintEstimateFragment.product);
                    // Maps pack size to (article number, pack count) for the packs chosen so far.
                    // The LinkedHashMap keeps insertion order, which the merge step and the rows
                    // below follow.
                    HashMap<Double, Pair<String, Integer>> linkedHashMap = new LinkedHashMap<>();
                    // Maps each visited pack size to its article number. Only sizes reached before
                    // the loop breaks are recorded, so they are the only possible merge targets.
                    HashMap<Double, String> hashMap = new HashMap<>();
                    double remaining = calculateAmount;
                    double d = 0.0d;
                    // Fill the required amount greedily, starting with the largest pack
                    for (int size = list.size() - 1; size >= 0; size--) {
                        Article article = list.get(size);
                        Double packSizeInLitres = article.getPackSizeInLitres();
                        hashMap.put(packSizeInLitres, article.getArticleNumber());
                        // This check comes after the current size is recorded and uses exact
                        // comparison, so a tiny floating remainder keeps the loop going.
                        if (remaining == 0.0d) {
                            break;
                        }
                        // The cast truncates, so 3.5 remaining with 2.0 packs gives 1 pack.
                        int i = (int) (remaining / packSizeInLitres);
                        if (i >= 1) {
                            linkedHashMap.put(packSizeInLitres, new Pair<>(article.getArticleNumber(), i));
                        }
                        d += packSizeInLitres * i;
                        // Carries the leftover to the next size; for example, 3.5 % 2.0 leaves
                        // 1.5.
                        remaining %= packSizeInLitres;
                    }
                    // Top up with one of the first article's packs when the greedy fill falls short
                    if (d < calculateAmount) {
                        Article article = list.get(0);
                        double packSizeInLitres2 = article.getPackSizeInLitres();
                        // Trace with packs of 1.0, 2.0 and 5.0 and 3.5 needed: the greedy pass
                        // gives 5.0×0, 2.0×1 and 1.0×1, totalling 3.0. Because 3.0 < 3.5, the 1.0
                        // count here becomes 2.
                        if (linkedHashMap.containsKey(packSizeInLitres2)) {
                            int intValue = linkedHashMap.get(packSizeInLitres2).second;
                            linkedHashMap.put(packSizeInLitres2, new Pair<>(article.getArticleNumber(), intValue + 1));
                        } else {
                            linkedHashMap.put(packSizeInLitres2, new Pair<>(article.getArticleNumber(), 1));
                        }
                    }
                    // Packs whose combined volume equals an available pack size are replaced by that pack
                    LinkedHashMap<Double, Pair<String, Integer>> hashMap2 = new LinkedHashMap<>();
                    // Merge trace for that case: 2.0×1 is 2.0, a recorded size, so 2.0 is stored
                    // with count 1. Then 1.0×2 is also 2.0 and is already stored, so its count
                    // becomes linkedHashMap's 2.0 count plus one, giving 2.0×2 and 4.0 in total.
                    // compareTo matches only exactly equal values.
                    for (Map.Entry<Double, Pair<String, Integer>> entry : linkedHashMap.entrySet()) {
                        Double d2 = entry.getKey();
                        int count = entry.getValue().second;
                        Double combinedLitres = d2 * count;
                        Double matchingPackSize = null;
                        for (Double d3 : hashMap.keySet()) {
                            if (combinedLitres.compareTo(d3) == 0) {
                                matchingPackSize = d3;
                                break;
                            }
                        }
                        if (matchingPackSize != null) {
                            int i2 = hashMap2.containsKey(matchingPackSize) ? linkedHashMap.get(matchingPackSize).second + 1 : 1;
                            hashMap2.put(matchingPackSize, new Pair<>(hashMap.get(matchingPackSize), i2));
                            continue;
                        }
                        // Entries whose combined volume matches no recorded size pass through
                        // unchanged.
                        hashMap2.put(entry.getKey(), entry.getValue());
                    }
                    // Starts a fresh list for this result; AddToCartObserver later iterates it
                    // when logging analytics.
                    paintEstimateFragment.addToCartEvents = new ArrayList<>();
                    ShoppingCartViewModel.refreshCart(paintEstimateFragment.getContext());
                    // INVISIBLE hides the add-colour view but still keeps its space in the layout.
                    paintEstimateFragment.binding.getRoot().findViewById(R.id.add_color_view).setVisibility(View.INVISIBLE);
                    Double totalLitres = 0.0d;
                    LayoutInflater layoutInflater = (LayoutInflater) paintEstimateFragment.getActivity().getSystemService("layout_inflater");
                    for (Double d4 : hashMap2.keySet()) {
                        // Each row is inflated without attaching and added explicitly below, after
                        // any children the container already holds.
                        ProductQuantityBaseBinding productQuantityBaseBinding = (ProductQuantityBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.layout_pack_size, paintEstimateFragment.binding.container, false);
                        int intValue2 = hashMap2.get(d4).second;
                        String str = hashMap2.get(d4).first;
                        productQuantityBaseBinding.quantity.setText(String.valueOf(intValue2));
                        String str2 = "";
                        // Looks up the display pack size by article number, ignoring case. With no
                        // match the label stays empty.
                        for (Article article2 : list) {
                            if (article2.getArticleNumber().equalsIgnoreCase(str)) {
                                str2 = article2.getFriendlyPackSize();
                                break;
                            }
                        }
                        productQuantityBaseBinding.packSize.setText(str2);
                        // Keeps a running total of size × count; for example, 2.0 × 2 adds 4.0.
                        totalLitres = d4 * intValue2 + totalLitres;
                        paintEstimateFragment.binding.container.addView(productQuantityBaseBinding.getRoot());
                    }
                    // Last row shows the total volume
                    ProductQuantityBaseBinding productQuantityBaseBinding2 = (ProductQuantityBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.layout_pack_size, paintEstimateFragment.binding.container, false);
                    // The total is truncated, localized and then followed by the translated unit
                    // text.
                    productQuantityBaseBinding2.packSize.setText(UiUtils.toLocalizedMeasurement(paintEstimateFragment.getContext(), UiUtils.truncateDecimals(totalLitres)) + androidx.appcompat.TranslationHelper.getTranslation(paintEstimateFragment.getContext(), "paintcalculator_result_paint_unit"));
                    productQuantityBaseBinding2.packSize.setTextAppearance(R.style.Text_Bold_Black);
                    paintEstimateFragment.binding.container.addView(productQuantityBaseBinding2.getRoot());
                    ShoppingCartViewModel.refreshCart(paintEstimateFragment.getContext());
                    String selectedColorName = paintEstimateFragment.selectedColorName;
                    // A colour name returned from the picker takes priority over the colour passed
                    // in the arguments. With neither, the swatch and label keep their current
                    // values.
                    if (selectedColorName == null || selectedColorName.isEmpty()) {
                        Color color = paintEstimateFragment.selectedColor;
                        if (color != null) {
                            paintEstimateFragment.binding.iconImage.setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb()));
                            paintEstimateFragment.binding.label.setText(paintEstimateFragment.selectedColor.getPrimaryLabel());
                            UiUtils.trackColorChangeInCalculator(paintEstimateFragment.colorRgb, paintEstimateFragment.selectedColorName);
                            paintEstimateFragment.applyTextColorForBackground(com.google.android.gms.common.wrappers.RgbColours.parseRgb(paintEstimateFragment.selectedColor.getRgb()));
                        }
                    } else {
                        paintEstimateFragment.binding.iconImage.setBackgroundColor(paintEstimateFragment.colorRgb);
                        paintEstimateFragment.binding.label.setText(paintEstimateFragment.selectedColorName);
                        UiUtils.trackColorChangeInCalculator(paintEstimateFragment.colorRgb, paintEstimateFragment.selectedColorName);
                        paintEstimateFragment.applyTextColorForBackground(paintEstimateFragment.colorRgb);
                    }
                    // A product limited to one colour gets fixed text. Otherwise the footer
                    // becomes an underlined link (flag 8 is Paint.UNDERLINE_TEXT_FLAG) for
                    // changing the colour.
                    if (paintEstimateFragment.hasSingleColour(paintEstimateFragment.productToColorFamilies)) {
                        paintEstimateFragment.binding.footerText.setText(androidx.appcompat.TranslationHelper.getTranslation(paintEstimateFragment.getContext(), "productDetail_OneColourAscProduct"));
                    } else {
                        paintEstimateFragment.binding.footerText.setText(androidx.appcompat.TranslationHelper.getTranslation(paintEstimateFragment.getContext(), "paintcalculator_changecolourbutton"));
                        paintEstimateFragment.binding.footerText.setPaintFlags(paintEstimateFragment.binding.footerText.getPaintFlags() | 8);
                        paintEstimateFragment.binding.footerText.setOnClickListener(new ClickHandler(paintEstimateFragment, 12));
                    }
                }
                return;
            // Any other action code treats the input as a Throwable; a non-Throwable throws
            // ClassCastException.
            default:
                paintEstimateFragment = this.fragment;
                paintEstimateFragment.showAddToCartError((Throwable) obj);
                return;
        }
    }
}
