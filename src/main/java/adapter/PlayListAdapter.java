/*
 * Fills a RecyclerView with video rows taken from a list of Videos. Each row is inflated from the
 * posts layout and bound through a ButterKnife holder, then given a title, an optional description
 * and a Glide-loaded thumbnail. Every third row, counting from the first, also loads and shows a
 * banner ad. A tap on a row's card passes its position to the DialogInterfaceClick callback.
 */
package adapter;

import allinterface.DialogInterfaceClick;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.funny.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import global.App;
import global.Constant;

import java.util.ArrayList;

import model.Videos;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.MyViewholder> implements Constant {
    
    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * The caller's list is kept as given, not copied, so both the row count and the bound data
     * come from that list as it currently stands.
     */
    ArrayList<Videos> allPosts;
    DialogInterfaceClick dialogInterfaceClick;
    
    public PlayListAdapter(Context context, ArrayList<Videos> allPosts, DialogInterfaceClick dialogInterfaceClick) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.allPosts = allPosts;
        this.dialogInterfaceClick = dialogInterfaceClick;
    }
    
    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot is required here, because RecyclerView attaches each row
        // itself.
        View view = layoutInflater.inflate(R.layout.row_posts, parent, false);
        return new MyViewholder(view);
    }
    
    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {
        
        // Both visibility states are set explicitly because holders are reused. A row that showed
        // a description for one item must hide it again when rebound to an item with a null or
        // empty description.
        Videos posts = allPosts.get(position);
        if (posts.snippet.description != null && posts.snippet.description.length() > 0) {
            holder.txtPostDesc.setText(posts.snippet.description);
            holder.txtPostDesc.setVisibility(View.VISIBLE);
        } else {
            holder.txtPostDesc.setVisibility(View.GONE);
        }
        
        // Any exception reading the standard thumbnail, such as a null entry, falls back to the
        // high one. If that also fails, the image view is cleared, so a recycled row keeps no
        // earlier item's thumbnail.
        try {
            Glide.with(mContext).load(posts.snippet.thumbnails.standardThumb.url).into(holder.imgPost);
        } catch (Exception e) {
            try {
                Glide.with(mContext).load(posts.snippet.thumbnails.highThumb.url).into(holder.imgPost);
            } catch (Exception e2) {
                Glide.clear(holder.imgPost);
            }
        }
        
        holder.txtPostTitle.setText(posts.snippet.title);
        // Ads go on positions 0, 3, 6 and so on, since 4 % 3 is 1 and 6 % 3 is 0. All other rows
        // hide the ad view, because a recycled holder may still show an ad from its earlier
        // position.
        if (position % 3 == 0) {
            // The cast requires the application context to be an App, otherwise it throws
            // ClassCastException. A new request is loaded each time an ad row is bound.
            holder.adView.loadAd(((App) mContext.getApplicationContext()).getAdRequest());
            holder.adView.setVisibility(View.VISIBLE);
        } else {
            holder.adView.setVisibility(View.GONE);
        }
        
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row had when it was bound, with an empty string as the
                // second argument.
                dialogInterfaceClick.dialogClick(position, "");
            }
        });
        
    }
    
    @Override
    public int getItemCount() {
        return allPosts.size();
    }
    
    
    /**
     * The fields are package-private so the generated binding class can assign them when the
     * holder is created.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {
        
        @BindView(R.id.imgPost)
        ImageView imgPost;
        
        @BindView(R.id.txtPostTitle)
        TextView txtPostTitle;
        
        @BindView(R.id.txtPostDesc)
        TextView txtPostDesc;
        @BindView(R.id.adView)
        AdView adView;
        @BindView(R.id.cardView)
        CardView cardView;
        
        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    
}
