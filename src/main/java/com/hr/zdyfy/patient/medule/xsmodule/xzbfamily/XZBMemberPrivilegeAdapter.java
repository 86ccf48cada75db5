package com.hr.zdyfy.patient.medule.xsmodule.xzbfamily;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hr.zdyfy.patient.ImageLoader;
import com.hr.zdyfy.patient.R;
import com.hr.zdyfy.patient.bean.XZBMemberPrivilegeBean;

import java.util.List;

/**
 * 签约会员的特权项目适配器
 */

public class XZBMemberPrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The list is kept by reference, not copied, so the caller's later changes show after a notify
   * call.
   */
  private Context context;
  private List<XZBMemberPrivilegeBean> privileges;
  
  private OnPrivilegeClickListener privilegeClickListener;

  public XZBMemberPrivilegeAdapter(Context context, List<XZBMemberPrivilegeBean> privileges) {
    this.context = context;
    this.privileges = privileges;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.xzb_adapter_member_privilege, parent, false);
    return new ViewHolder(view);
  }

  public void setPrivilegeClickListener(OnPrivilegeClickListener privilegeClickListener) {
    this.privilegeClickListener = privilegeClickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

    final ViewHolder holder = (ViewHolder) viewHolder;

    // With a null list the recycled row is left as it was, old image and text included.
    if (privileges == null) {
      return;
    }

    // A null picture becomes an empty string so load never gets null. Placeholder and error both
    // use load_shape, so a missing picture looks the same as one still loading.
    String picture = privileges.get(position).getPicture() == null ? "" : privileges.get(position).getPicture();
    ImageLoader.with(context)
        .load(picture)
        .placeholder(R.drawable.load_shape)
        .error(R.drawable.load_shape)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(holder.ivIcon);

    holder.tvName.setText(privileges.get(position).getName() == null ? "" : privileges.get(position).getName());

    // Each bind sets a new listener and replaces the one from the row's earlier position. The
    // position reported is the one captured at bind time.
    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (privilegeClickListener != null) {
          privilegeClickListener.onPrivilegeClick(v, position);
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    return privileges.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    private View rootView;

    ViewHolder(View itemView) {
      super(itemView);
      this.rootView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnPrivilegeClickListener {

    void onPrivilegeClick(View view, int position);

  }
}
