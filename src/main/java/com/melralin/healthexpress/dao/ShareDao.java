/*
 * Builds and opens the one-key share panel for a product. It initialises the sharing SDK and fills
 * an OnekeyShare with the product's name, text and image. It then picks the detail-page link from
 * the product flag before showing the UI. An unrecognised flag shows a toast and returns, so no
 * panel opens.
 */
package com.melralin.healthexpress.dao;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.constant.GlobalConstantFlag;
import com.melralin.healthexpress.net.WebApi;

public class ShareDao
{
	public static void showShare(Context context, String name, String goods_id, String info, String img, String goods_flag)
	{

		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		//关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher, context.getString(R.string.app_name));
		// title标题
		oks.setTitle(name);
		// text是分享文本
		oks.setText(info);
		//分享网络图片
		oks.setImageUrl(img);
		// 按商品类型选择详情页地址
		if (goods_flag.equals(GlobalConstantFlag.ProductFlag.NORMALPROUCT) || goods_flag.equals(GlobalConstantFlag.ProductFlag
				.RESERVE))
		{
			// Normal and reserve products share one detail page, and the title link and shared
			// link both point to it.
			oks.setTitleUrl(WebApi.HttpBaseUrl + "/goods/GoodsDetail/goods_id/" + goods_id);
			oks.setUrl(WebApi.HttpBaseUrl + "/goods/GoodsDetail/goods_id/" + goods_id);
		} else if (goods_flag.equals(GlobalConstantFlag.ProductFlag.PRESELL))
		{
			// Presell products use a separate detail page.
			oks.setTitleUrl(WebApi.HttpBaseUrl + "/goods/preGoodsDetail/goods_id/" + goods_id);
			oks.setUrl(WebApi.HttpBaseUrl + "/goods/preGoodsDetail/goods_id/" + goods_id);
		} else
		{
			// Any flag not matched above ends here, before setComment, site or show run.
			Toast.makeText(context, "商品类型未知", Toast.LENGTH_LONG).show();
			return;
		}

		oks.setComment(info);

		// site是分享此内容的网站名称
		oks.setSite(context.getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://sharesdk.cn");

		// 启动分享GUI
		oks.show(context);
	}

}
