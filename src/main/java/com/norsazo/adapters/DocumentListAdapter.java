/*
 * Shows a product's downloadable documents in a RecyclerView. Each row is labelled with the
 * document's description, or with its title and type when the description is empty. Tapping a row
 * gives a DocumentActionClickListener, in mode 0, this adapter, the label and the document. That
 * listener reads the adapter's listener field, which holds the ProductDetailsFragment given to the
 * constructor. The showAll flag caps the list at five rows while it is false.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.brands.Document;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * How to use
 *              1) Create an new adapter instance and pass --> (List<Document> documents)
 *              2) set Adapter for recyclerview
 */
public final class DocumentListAdapter extends RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder> {

    List<Document> documents;
    DocumentListener listener;
    /**
     * Read on every getItemCount call, so after changing it the adapter must be notified for the
     * list to grow or shrink.
     */
    public boolean showAll;

    public interface DocumentListener {

    }

    public DocumentListAdapter(ProductDetailsFragment listener, List<Document> documents,
            boolean showAll) {
        new ArrayList<>();
        this.listener = listener;
        this.documents = documents;
        this.showAll = showAll;
    }

    @Override
    public int getItemCount() {

        // Example: 8 documents give 5 rows while showAll is false and 8 rows when it is true; 3
        // documents give 3 rows either way.
        if (documents.size() > 5) {
            if (showAll) {
                return documents.size();
            } else {
                return 5;
            }
        } else {
            return documents.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        Document document = this.documents.get(position);
        String fileName;
        // With an empty description a label such as "Sheet (pdf)" is built instead. The same label
        // is passed on click as the tracking value.
        if (!AppUtils.isStringEmpty(document.getDescription())) {
            fileName = document.getDescription();
        } else {
            fileName = document.getTitle() + " (" + document.getType() + ")";
        }
        holder.titleView.setText(fileName);
        holder.containerLayout.setOnClickListener(new DocumentActionClickListener(this, fileName, document, 0));

    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = app.consent.MessageFormatter.inflate(parent, R.layout.item_download_pdf_product_page_listadapter,
                parent, false);
        return new DocumentViewHolder(view);
    }

    public static final class DocumentViewHolder extends RecyclerView.ViewHolder {

        SimpleTextView titleView;
        LinearLayout containerLayout;


        public DocumentViewHolder(View view) {
            super(view);
            ImageView iconImageView = view.findViewById(R.id.iv_download_pdf_icon);
            this.titleView = view.findViewById(R.id.tv_pdfname_product_page_listview);
            containerLayout = view.findViewById(R.id.document_linear_layout);

        }
    }
}
