/*
 * Binds a list of elder records to rows of a list view built from list_item_olders. Data comes in
 * through add, which appends, or refresh, which replaces the rows in place; each then calls
 * notifyDataSetChanged. getView reuses rows through a ViewHolder kept in the view tag. It sets the
 * visibility of the two signing buttons from status codes, loads a circular avatar with Glide
 * using a sex-based placeholder, and fills the text fields with fallbacks. A signing-button tap
 * posts a SearchPositionEvent on the default EventBus, carrying the row position and type "0" or
 * "1"; a row tap goes to the ItemClickCallBack if one is set.
 */
package com.renlavia.sknis.manager.easyadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renlavia.sknis.manager.GlideApp;
import com.renlavia.sknis.manager.R;
import com.renlavia.sknis.manager.event.SearchPositionEvent;
import com.renlavia.sknis.manager.model.SignBean;
import com.renlavia.sknis.manager.model.responseBean.OlderInfoResp;
import com.renlavia.sknis.manager.net.ConstansUrl;
import com.renlavia.sknis.manager.widget.recyclerview.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EldersAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Backing list for the rows. add and refresh change this same instance, and getView reads it
     * by position.
     */
    public ArrayList<OlderInfoResp.OlderDesc> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Rebuilt on each signing-button tap and posted straight away; it holds no state between taps.
     */
    private SignBean mSignBean;
    /**
     * Optional; row taps do nothing while it is null.
     */
    private ItemClickCallBack clickCallBack;

    public EldersAdapter( Context context ) {

        mContext = context;
        mInflater = LayoutInflater.from( mContext );
    }

    /**
     * Returns the live list, not a copy, so changes made through it only show after
     * notifyDataSetChanged.
     */
    public ArrayList<OlderInfoResp.OlderDesc> getDatas() {
        return datas;
    }

    /**
     * Appends to the current rows. A null list adds nothing but still notifies the view.
     */
    public void add( List<OlderInfoResp.OlderDesc> list ) {
        if( list != null ){
            datas.addAll( list );
        }
        notifyDataSetChanged();
    }

    /**
     * Empties and refills the same list instance, so references from getDatas stay valid. A null
     * list only empties it.
     */
    public void refresh( List<OlderInfoResp.OlderDesc> list ) {
        // datas is public and could have been set to null from outside, so it is recreated before
        // use.
        if( this.datas == null ){
            this.datas = new ArrayList<>();
        }
        this.datas.removeAll( datas );
        if( list != null ){
            this.datas.addAll( list );
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Gives zero for a null list, matching the guard in refresh.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem( int position ) {
        // Returns null for every position; row data is reached only through datas or getDatas.
        return null;
    }

    @Override
    public long getItemId( int position ) {
        return 0;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent ) {
        ViewHolder holder = null;
        // Child views are inflated and looked up only for a new row. A recycled row brings its
        // ViewHolder back from the tag, so every field below has to be reset on each bind.
        if( convertView == null ){

            convertView = mInflater.inflate( R.layout.list_item_olders, null );

            holder = new ViewHolder();

            holder.rl_main = (LinearLayout) convertView.findViewById( R.id.rl_main );
            holder.elder_img = (ImageView) convertView.findViewById( R.id.elder_img );


            holder.elder_name = (TextView) convertView.findViewById( R.id.elder_name );
            holder.elder_sex = (TextView) convertView.findViewById( R.id.elder_sex );

            holder.elder_age = (TextView) convertView.findViewById( R.id.elder_age );

            holder.tv_CheckTime = (TextView) convertView.findViewById( R.id.tv_CheckTime );
            holder.care_state = (TextView) convertView.findViewById( R.id.care_state );
            holder.elder_state = (TextView) convertView.findViewById( R.id.elder_state );

            holder.tv_group = (TextView) convertView.findViewById( R.id.tv_group );
            holder.elder_bed = (TextView) convertView.findViewById( R.id.elder_bed );

            holder.btn_sy = (Button) convertView.findViewById( R.id.btn_sy );
            holder.btn_zs = (Button) convertView.findViewById( R.id.btn_zs );
            holder.btn_kong = (Button) convertView.findViewById( R.id.btn_kong );

            convertView.setTag( holder );
        }else{
            holder = (ViewHolder) convertView.getTag();

        }

        // A null entry skips all binding, so the row keeps what it last showed and its old click
        // listeners.
        final OlderInfoResp.OlderDesc item = datas.get( position );
        if( item != null ){

            // The status codes are compared by calling equals on the values themselves, so both
            // must be non-null. When both are "0", only btn_kong shows. Otherwise each button is
            // visible for "1" and hidden for "0" or "2", and any other code leaves that button as
            // the recycled row had it.
            if( item.getSYXXStatus().equals( "0" ) && item.getZSXXStatus().equals( "0" ) ){//没有模板，两个都不显示
                holder.btn_sy.setVisibility( View.GONE );
                holder.btn_zs.setVisibility( View.GONE );
                holder.btn_kong.setVisibility( View.VISIBLE );
            }else{
                holder.btn_kong.setVisibility( View.GONE );
                if( item.getSYXXStatus().equals( "0" ) || item.getSYXXStatus().equals( "2" ) ){//没有协议模板，不签署
                    holder.btn_sy.setVisibility( View.GONE );
                }else if( item.getSYXXStatus().equals( "1" ) ){
                    holder.btn_sy.setVisibility( View.VISIBLE );
                }
                if( item.getZSXXStatus().equals( "0" ) || item.getZSXXStatus().equals( "2" ) ){//没有协议模板，不签署
                    holder.btn_zs.setVisibility( View.GONE );
                }else if( item.getZSXXStatus().equals( "1" ) ){
                    holder.btn_zs.setVisibility( View.VISIBLE );
                }
            }

            // Sex "1" and "2" pick the label and placeholder. Other values show "未知" with the man
            // placeholder. An empty sex clears the label. The image URL is IMGBASE plus the file name.
            if( !TextUtils.isEmpty( item.getElderSex() ) ){
                if( item.getElderSex().equals( "1" ) ){
                    holder.elder_sex.setText( "男" );
                    // Each branch starts a Glide load into elder_img, which also replaces any
                    // request still pending on a recycled row's image view.
                    GlideApp.with( mContext )
                            .load( ConstansUrl.IMGBASE + item.getImgFile() )
                            .placeholder( R.drawable.elder_man )
                            .transform( new GlideCircleTransform( mContext ) )
                            .into( holder.elder_img );
                }else if( item.getElderSex().equals( "2" ) ){
                    holder.elder_sex.setText( "女" );
                    GlideApp.with( mContext )
                            .load( ConstansUrl.IMGBASE + item.getImgFile() )
                            .placeholder( R.drawable.elder_woman )
                            .transform( new GlideCircleTransform( mContext ) )
                            .into( holder.elder_img );
                }else{
                    holder.elder_sex.setText( "未知" );

                    GlideApp.with( mContext )
                            .load( ConstansUrl.IMGBASE + item.getImgFile() )
                            .placeholder( R.drawable.elder_man )
                            .transform( new GlideCircleTransform( mContext ) )
                            .into( holder.elder_img );
                }
            }else{
                holder.elder_sex.setText( "" );

                GlideApp.with( mContext )
                        .load( ConstansUrl.IMGBASE + item.getImgFile() )
                        .placeholder( R.drawable.elder_man )
                        .transform( new GlideCircleTransform( mContext ) )
                        .into( holder.elder_img );
            }
            // Listeners are set on every bind so the captured position and item match this row,
            // not the one a recycled view showed before. A tap with SYXX status "0" shows a toast;
            // otherwise it posts a SearchPositionEvent with type "0".
            holder.btn_sy.setOnClickListener( new View.OnClickListener(  ) {
                @Override
                public void onClick( View v ) {
                    if( item.getSYXXStatus().equals( "0" ) ){
                        Toast.makeText( mContext, "该机构没有协议模板，请及时维护！", Toast.LENGTH_SHORT ).show();
                    }else{

                        mSignBean = new SignBean();
                        mSignBean.setPosition( position );
                        mSignBean.setType( "0" );
                        EventBus.getDefault().post( new SearchPositionEvent( mSignBean ) );
                    }
                }
            } );
            // Works like btn_sy but reads the ZSXX status and posts type "1".
            holder.btn_zs.setOnClickListener( new View.OnClickListener(  ) {
                @Override
                public void onClick( View v ) {

                    if( item.getZSXXStatus().equals( "0" ) ){
                        Toast.makeText( mContext, "该机构没有协议模板，请及时维护！", Toast.LENGTH_SHORT ).show();
                    }else{

                        mSignBean = new SignBean();
                        mSignBean.setPosition( position );
                        mSignBean.setType( "1" );
                        EventBus.getDefault().post( new SearchPositionEvent( mSignBean ) );
                    }

                }
            } );
            holder.elder_name.setText( TextUtils.isEmpty( item.getElderName() ) ? "" : item.getElderName() );
            // An empty value clears the age text. Otherwise the birthday value is shown as it
            // comes with 岁 appended, and no conversion is done here.
            holder.elder_age.setText( TextUtils.isEmpty( item.getElderBirthday() ) ? "" : item.getElderBirthday() + "岁" );

            String tempTime = item.getCheElderCheckTime();

            // A null or empty check time shows 暂无.
            if( TextUtils.isEmpty( tempTime ) ){
                holder.tv_CheckTime.setText( "暂无" );
            }else{
                // Keeps only the text before the last "T", so a date-time string shows just its
                // date. A non-empty value without "T" is shown as it is.
                if( tempTime.contains( "T" ) ){
                    holder.tv_CheckTime.setText( "" + tempTime.substring( 0, tempTime.lastIndexOf( "T" ) ) );
                }else{
                    holder.tv_CheckTime.setText( tempTime );
                }
            }
            // A missing nursing level or bed falls back to placeholder text, while a missing state
            // or group clears its text, so no stale text from a recycled row stays.
            holder.care_state.setText( TextUtils.isEmpty( item.getNursingLevelName() ) ? "暂无" : item.getNursingLevelName() );
            holder.elder_state.setText( TextUtils.isEmpty( item.getCheElderSStateText() ) ? "" : item.getCheElderSStateText() );

            holder.tv_group.setText( TextUtils.isEmpty( item.getReceiverName() ) ? "" : item.getReceiverName() );
            holder.elder_bed.setText( TextUtils.isEmpty( item.getSysDormitoryBedBedName() ) ? "暂无床位" : item.getSysDormitoryBedBedName() );

            if( "待缴费".equals( item.getCheElderSStateText() ) || "入院中".equals( item.getCheElderSStateText() ) ){
            }else if( "已入院".equals( item.getCheElderSStateText() ) ){
            }
            // Rows alternate in color: even positions are white and odd ones light grey, so
            // position 3 gets 0xfff7f7f7. The color is set on every bind because recycled rows
            // keep their old one.
            if( position % 2 == 0 ){
                holder.rl_main.setBackgroundColor( 0xffffffff );
            }else{
                holder.rl_main.setBackgroundColor( 0xfff7f7f7 );
            }
            // The callback is checked at tap time, so a callback set after binding still gets the
            // row's position.
            holder.rl_main.setOnClickListener( new View.OnClickListener(  ) {
                @Override
                public void onClick( View v ) {
                    if( clickCallBack != null ){
                        clickCallBack.onItemClick( position );
                    }
                }
            } );
        }


        return convertView;
    }

    public void setClickCallBack( ItemClickCallBack clickCallBack ) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Holds the row's child views after the first findViewById pass and is stored as the row
     * view's tag.
     */
    public static class ViewHolder {
        public TextView  elder_name;
        public TextView  elder_sex;
        public ImageView elder_img;

        public TextView  elder_age;

        public TextView  tv_CheckTime;
        public TextView  care_state;
        public TextView  elder_state;

        public TextView  tv_group;
        public TextView  elder_bed;

        public Button    btn_sy;
        public Button    btn_zs;
        public Button    btn_kong;

        public LinearLayout rl_main;

    }

    /**
     * Receives the adapter position of a tapped row and is registered through setClickCallBack.
     */
    public interface ItemClickCallBack {

        void onItemClick( int position );
    }
}
