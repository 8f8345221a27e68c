package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.functions.Function7;

import java.util.List;

/**
 * Everything the product details page shows: the product, set first, and the seven detail streams
 * combined into it when each has emitted.
 */
public final class ProductDetailFragment implements Function7<List<Document>, List<Document>, List<Article>,
        List<ProductsToColorFamily>, List<KeySellingPoint>, Color, List<ProductToColourModel>, ProductDetailFragment> {
    /**
     * apply never sets this, so it must be set before the streams emit.
     */
    public Products product;
    public List<Document> datasheets;
    public List<Document> pictograms;
    public List<Article> articles;
    public List<ProductsToColorFamily> colorFamilies;
    public List<KeySellingPoint> keySellingPoints;
    /**
     * The chosen colour; null when none was chosen (the colour stream then emits a colour without
     * a uid).
     */
    public Color selectedColor;
    /**
     * The product's entries for the chosen colour; empty without a colour.
     */
    public List<ProductToColourModel> colorId;
    public ProductToColourModel productToColourModel;

    /**
     * The arguments arrive in the order of the type parameters. This same object is returned, so
     * the product set earlier stays in place.
     */
    @Override
    public ProductDetailFragment apply(List<Document> documents, List<Document> pictograms, List<Article> articles,
                                       List<ProductsToColorFamily> colorFamilies, List<KeySellingPoint> keySellingPoints,
                                       Color color, List<ProductToColourModel> colorDetails) {
        this.datasheets = documents;
        this.pictograms = pictograms;
        this.articles = articles;
        this.colorFamilies = colorFamilies;
        this.keySellingPoints = keySellingPoints;
        // A colour without a uid stands for "no colour chosen" and is stored as null.
        this.selectedColor = color.getUid() == null ? null : color;
        this.colorId = colorDetails;
        // The first entry is the one shown. An empty list gives null, never an index error.
        this.productToColourModel = colorDetails.isEmpty() ? null : colorDetails.get(0);
        return this;
    }
}
