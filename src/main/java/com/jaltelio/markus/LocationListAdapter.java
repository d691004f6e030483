/*
 * Binds saved location records to RecyclerView rows. Each bind reads the display width to pick
 * text sizes, and reads three preferences to format coordinates, lengths and speed, so a settings
 * change shows on the next redraw. A tap on a row is passed back as its adapter position through
 * OnLocationItemClick, which the constructing context must implement. The list is held by
 * reference and never copied, so its owner changes it and then calls a notify method.
 */
package com.jaltelio.markus;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.BeanHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Same list object as the owner's. This adapter only reads it.
     */
    private List<LocationDB> list;
    private OnLocationItemClick onLocationItemClick;
    private Context context;

    public App myApp;
    public SharedPreferences sharedPreferences;

    public LocationListAdapter(List<LocationDB> list, Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.context = context;
        // The context must implement OnLocationItemClick, or this cast throws ClassCastException
        // at construction.
        onLocationItemClick = (OnLocationItemClick) context;
        // Used only for its coordinate conversion methods in onBindViewHolder.
        myApp = new App();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public BeanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = layoutInflater.inflate(R.layout.location_list_item, parent, false);
        return new BeanHolder(view);
    }

    @Override
    public void onBindViewHolder(BeanHolder holder, int position) {

        // Width is in raw pixels, not density-independent units. Below 400 no size is set, so the
        // layout's own sizes stay. For example, width 720 gives 16 sp to every field except the
        // date, which gets 14, and width 1080 gives 18 everywhere.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int deviceWidth = displayMetrics.widthPixels;

        if((deviceWidth >= 400) && (deviceWidth < 800)) {
            holder.tv_head_date.setTextSize(16F);
            holder.tv_date.setTextSize(14F);
            holder.tv_head_name.setTextSize(16F);
            holder.tv_name.setTextSize(16F);
            holder.tv_head_latitude.setTextSize(16F);
            holder.tv_latitude.setTextSize(16F);
            holder.tv_head_longitude.setTextSize(16F);
            holder.tv_longitude.setTextSize(16F);
            holder.tv_head_altitude.setTextSize(16F);
            holder.tv_altitude.setTextSize(16F);
            holder.tv_head_bearing.setTextSize(16F);
            holder.tv_bearing.setTextSize(16F);
            holder.tv_head_velocity.setTextSize(16F);
            holder.tv_velocity.setTextSize(16F);
            holder.tv_head_accuracy.setTextSize(16F);
            holder.tv_accuracy.setTextSize(16F);
        }

        if(deviceWidth >= 800) {
            holder.tv_head_date.setTextSize(18F);
            holder.tv_date.setTextSize(18F);
            holder.tv_head_name.setTextSize(18F);
            holder.tv_name.setTextSize(18F);
            holder.tv_head_latitude.setTextSize(18F);
            holder.tv_latitude.setTextSize(18F);
            holder.tv_head_longitude.setTextSize(18F);
            holder.tv_longitude.setTextSize(18F);
            holder.tv_head_altitude.setTextSize(18F);
            holder.tv_altitude.setTextSize(18F);
            holder.tv_head_bearing.setTextSize(18F);
            holder.tv_bearing.setTextSize(18F);
            holder.tv_head_velocity.setTextSize(18F);
            holder.tv_velocity.setTextSize(18F);
            holder.tv_head_accuracy.setTextSize(18F);
            holder.tv_accuracy.setTextSize(18F);
        }

        // The number is the zero-based position, so the first row reads "#0".
        holder.tv_item_head.setText(context.getResources().getText(R.string.mylocation) +"#" + String.valueOf(position));
        holder.tv_date.setText(list.get(position).getDate().toString());
        holder.tv_name.setText(list.get(position).getName());


        //Breite,Länge
        switch(sharedPreferences.getString("coordinates_format","1")){
            case "1":
                holder.tv_latitude.setText(myApp.convertLatitude(list.get(position).getLatitude()));
                holder.tv_longitude.setText(myApp.convertLongitude(list.get(position).getLongitude()));
                break;
            case "2":
                // String.format without a Locale uses the device default, so the decimal separator
                // may be a comma.
                holder.tv_latitude.setText(String.format("%.2f", list.get(position).getLatitude())+" °");
                holder.tv_longitude.setText(String.format("%.2f", list.get(position).getLongitude())+" °");
                break;
        }

        //Höhe,Genauigkeit
        switch(sharedPreferences.getString("length","1")){
            case  "1":      //in m
                holder.tv_altitude.setText(String.format("%.2f", list.get(position).getAltitude())+" m");
                holder.tv_accuracy.setText(String.format("%.2f", list.get(position).getAccuracy())+" m");
                break;
            case "2":       //in ft
                // 1 m equals 3.28084 ft, so an altitude of 100 m shows as 328.08 ft.
                holder.tv_altitude.setText(String.format("%.2f", list.get(position).getAltitude()* 3.28084)+" ft");
                holder.tv_accuracy.setText(String.format("%.2f", list.get(position).getAccuracy()* 3.28084)+" ft");
                break;
        }

        //Geschwindigkeit
        switch(sharedPreferences.getString("speed","1")){
            case  "1":      //in km/h
                // The stored velocity is multiplied by 3.6, as a conversion from m/s, so 10 shows
                // as 36.00 km/h.
                holder.tv_velocity.setText(String.format("%.2f", list.get(position).getVelocity() * 3.6)+" km/h");
                break;
            case "2":       //in mph
                // 0.6214 converts km/h to mph, so 10 gives 10 × 3.6 × 0.6214 = 22.37 mph.
                holder.tv_velocity.setText(String.format("%.2f", list.get(position).getVelocity() * 3.6 * 0.6214)+" mph");
                break;
        }

        //Richtung
        holder.tv_bearing.setText(String.format("%.2f", list.get(position).getBearing())+" °");
    }

    /**
     * Looks up every view once per row view. The click listener covers the whole row.
     */
    public class BeanHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView
                tv_item_head,
                tv_date,
                tv_name,
                tv_latitude,
                tv_longitude,
                tv_altitude,
                tv_bearing,
                tv_velocity,
                tv_accuracy,
                tv_head_date,
                tv_head_name,
                tv_head_latitude,
                tv_head_longitude,
                tv_head_altitude,
                tv_head_bearing,
                tv_head_velocity,
                tv_head_accuracy;

        public BeanHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tv_item_head = itemView.findViewById(R.id.item_head);
            tv_date = itemView.findViewById(R.id.date_text2);
            tv_name = itemView.findViewById(R.id.name_text2);
            tv_latitude = itemView.findViewById(R.id.latitude_text2);
            tv_longitude = itemView.findViewById(R.id.longitude_text2);
            tv_altitude = itemView.findViewById(R.id.altitude_text2);
            tv_bearing = itemView.findViewById(R.id.bearing_text2);
            tv_velocity = itemView.findViewById(R.id.velocity_text2);
            tv_accuracy = itemView.findViewById(R.id.accuracy_text2);
            tv_head_date = itemView.findViewById(R.id.date_head2);
            tv_head_name = itemView.findViewById(R.id.name_head2);
            tv_head_latitude = itemView.findViewById(R.id.latitude_head2);
            tv_head_longitude = itemView.findViewById(R.id.longitude_head2);
            tv_head_altitude = itemView.findViewById(R.id.altitude_head2);
            tv_head_bearing= itemView.findViewById(R.id.bearing_head2);
            tv_head_velocity = itemView.findViewById(R.id.velocity_head2);
            tv_head_accuracy = itemView.findViewById(R.id.accuracy_head2);

        }

        @Override
        public void onClick(View view){
            // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while an update is pending;
            // such a tap is ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                onLocationItemClick.onLocationItemClick(getAdapterPosition());
            }
        }

    }

    /**
     * Reads the same pixel width the bind step uses and shows it as a toast.
     */
    private void adjustLayoutToDisplay(){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int deviceWidth = displayMetrics.widthPixels;
        Toast.makeText(this.context,String.valueOf(deviceWidth), Toast.LENGTH_LONG).show();
    }

    /**
     * Implemented by the context given to the constructor. It receives the tapped row's adapter
     * position.
     */
    public interface OnLocationItemClick{
        void onLocationItemClick(int pos);
    }
}
