/*
 * A RecyclerView holder for a one-item order row that looks up the image, name, price and quantity
 * views once, when it is created.
 */
package com.melralin.healthexpress.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;

class MyViewHolderSingle extends RecyclerView.ViewHolder {
       /**
        * OrderRecyclerAdapter2.onBindViewHolder writes these public fields directly on every bind.
        */
       public ImageView im;
       public TextView name;
       public TextView price;
       public TextView num;

       public MyViewHolderSingle(View convertView) {
           super(convertView);
           im = (ImageView) convertView.findViewById(R.id.os_img);
           name = (TextView) convertView.findViewById(R.id.os_name);
           price = (TextView) convertView.findViewById(R.id.os_price);
           num = (TextView) convertView.findViewById(R.id.os_num);

       }


   }
