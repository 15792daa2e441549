package com.brivotra.info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.brivotra.app.URLApiInfo;

/** The request for one type's forum list, and the server's answer to it. */
public class Bbs_Type_Abst {
	public int type;
	public List<String> dataList = new ArrayList<String>();
	public String errMsg;
	/** Set once a readable answer came back. */
	public boolean answered;
	/** Set when that answer says OK. */
	public boolean ok;

	public Bbs_Type_Abst(int type) {
		this.type = type;
	}

	public String getUrl() {
		return URLApiInfo.reply + "bbs_type";
	}

	public String getParams() {
		return "type=" + type + "&perpage=" + URLApiInfo.perPage;
	}

	/** Reads the answer: {"status":1,"msg":"...","list":["name",...]}. */
	public void setResult(String body) throws JSONException {
		JSONObject json = new JSONObject(body);
		JSONArray list = json.optJSONArray("list");
		for (int i = 0; list != null && i < list.length(); i++) {
			dataList.add(list.getString(i));
		}
		errMsg = json.optString("msg");
		ok = json.optInt("status") == 1;
		answered = true;
	}
}
