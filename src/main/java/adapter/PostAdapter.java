/*
 * Lists Post items in a RecyclerView, one row per item inflated from the playlist row layout. Each
 * row shows the post's title and the item count from its content details. A tap on the row's
 * layout reports the row's position to the DialogInterfaceClick callback given at construction.
 * The list passed in is used as is, and its size sets the row count.
 */
package adapter;

import allinterface.DialogInterfaceClick;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.funny.R;

import global.Constant;

import java.util.ArrayList;

import model.Post;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.MyViewholder> implements Constant {

    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * Holds the caller's list rather than a copy, so changes the caller makes are what later binds
     * read.
     */
    ArrayList<Post> allPosts;
    DialogInterfaceClick dialogInterfaceClick;

    public PostAdapter(Context context, ArrayList<Post> allPosts, DialogInterfaceClick dialogInterfaceClick) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.allPosts = allPosts;
        this.dialogInterfaceClick = dialogInterfaceClick;
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.row_playlist, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, final int position) {

        // Marked final so the click listener below can capture both the item and its position.
        final Post posts = allPosts.get(position);
        holder.txtTitle.setText(posts.snippet.title);
        holder.txtSubCount.setText(posts.contentDetails.itemCount);

        holder.relPlayList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bind-time position and an empty string. The receiver must map the
                // position back into the same list.
                dialogInterfaceClick.dialogClick(position, "");
            }
        });


    }

    @Override
    public int getItemCount() {
        return allPosts.size();
    }

    /**
     * The fields are left package-private so PostAdapter$MyViewholder_ViewBinding can assign them.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtSubCount)
        TextView txtSubCount;
        @BindView(R.id.relPlayList)
        RelativeLayout relPlayList;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
