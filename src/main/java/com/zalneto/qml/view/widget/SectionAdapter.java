/*
 * Wraps a base RecyclerView adapter and adds header rows to it. setSections sorts the sections and
 * gives each one the combined position its header takes. Later lookups scan all the sections to
 * map a combined position either to a header, via sectionAt, or to a base position, via
 * basePosition. Headers use view type -1, so the base adapter's own view types have to avoid -1.
 * No observer is registered on the base adapter, so only setSections refreshes this one.
 */
package com.zalneto.qml.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Shows the rows of a base adapter with a header row before each section's first base row. The
 * header layout's root is the TextView that shows the section's title.
 */
public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int SECTION_TYPE = -1;

    private Context mContext;
    private RecyclerView.Adapter mBaseAdapter;
    private int mLayoutId;
    /**
     * Starts empty, so that before setSections is called every row passes straight to the base
     * adapter.
     */
    private Section[] mSections = new Section[0];

    public SectionAdapter(Context context, RecyclerView.Adapter baseAdapter, int layoutId) {
        mContext = context;
        mBaseAdapter = baseAdapter;
        mLayoutId = layoutId;
    }

    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        /**
         * firstPosition is the base adapter position the header goes before.
         */
        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public void setSections(Section[] sections) {
        // The clone keeps the sort from reordering the caller's array, but the Section objects are
        // shared and have sectionedPosition written into them.
        mSections = sections.clone();
        Arrays.sort(mSections, new Comparator<Section>() {
            @Override
            public int compare(Section a, Section b) {
                return a.firstPosition - b.firstPosition;
            }
        });
        for (int i = 0; i < mSections.length; i++) {
            // Each earlier header pushes the later rows down by one: sections at base 0 and 3 land
            // at combined 0 and 4, which gives H0, r0, r1, r2, H1, r3.
            mSections[i].sectionedPosition = mSections[i].firstPosition + i;
        }
        notifyDataSetChanged();
    }

    private Section sectionAt(int position) {
        for (Section section : mSections) {
            if (section.sectionedPosition == position) {
                return section;
            }
        }
        return null;
    }

    private int basePosition(int position) {
        int offset = 0;
        for (Section section : mSections) {
            // Counts the headers before the position: in that example, combined position 5 has two
            // headers before it, so it maps to base row 3.
            if (section.sectionedPosition < position) {
                offset++;
            }
        }
        return position - offset;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are checked first, because basePosition on a header's position would name the
        // base row after it.
        return sectionAt(position) != null ? SECTION_TYPE : mBaseAdapter.getItemViewType(basePosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false)) {
            };
        }
        return mBaseAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = sectionAt(position);
        if (section != null) {
            ((TextView) holder.itemView).setText(section.title);
        } else {
            mBaseAdapter.onBindViewHolder(holder, basePosition(position));
        }
    }

    @Override
    public int getItemCount() {
        // Base rows plus one header per section: 10 rows with 2 sections give 12.
        return mBaseAdapter.getItemCount() + mSections.length;
    }
}
