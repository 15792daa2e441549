/*
 * Sends one Bbs_Type_Abst request as a UTF-8 form POST and hands the whole body to its setResult.
 * Any exception, an HTTP error status or a body that is not JSON, is only printed, so callers
 * learn of a failure from the abst's answered and ok flags.
 */
package com.brivotra.myhttp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import com.brivotra.info.Bbs_Type_Abst;

public class HttpConnect {

	/** Posts the abst's form and hands it the answer; on a failure the abst stays unanswered. */
	public static void postStringRequest(Bbs_Type_Abst abst) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(abst.getUrl()).openConnection();
			// 10 s each, so a dead host fails after at most about 10 s to connect, and a stalled
			// server after 10 s without data.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			// Turns the connection into a POST that carries the params as its body.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(abst.getParams().getBytes("UTF-8"));
			out.close();
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder body = new StringBuilder();
			// readLine drops line breaks, so a multi-line body is joined into one string; the JSON
			// parse does not need them.
			for (String line; (line = in.readLine()) != null;) {
				body.append(line);
			}
			in.close();
			abst.setResult(body.toString());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Also runs after a failure so the connection is released either way.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
