/*
 * Walks a directions response of routes, each holding legs, each holding steps, and builds one
 * list per route whose size is the total number of points decodePoly returns for every step's
 * encoded polyline in that route. parse is the only entry point and calls decodePoly once per
 * step. Any exception ends parsing, and only the routes completed before it are returned.
 */
package nic.pds.janbhagidaari.google;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectionsJSONParser {

    /**
     * Example: a route with two legs of three steps each, where every polyline decodes to 4
     * points, yields one list of 2 * 3 * 4 = 24 entries.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>();
        JSONArray jRoutes = null;
        JSONArray jLegs = null;
        JSONArray jSteps = null;
        try {
            jRoutes = jObject.getJSONArray("routes");
            for (int i = 0; i < jRoutes.length(); i++) {
                jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                // One list per route collects entries from all its legs and steps in order, so leg
                // and step boundaries are not kept in the result.
                List path = new ArrayList<HashMap<String, String>>();
                for (int j = 0; j < jLegs.length(); j++) {
                    jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");

                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = "";
                        // A step lacking polyline or points throws JSONException, which abandons
                        // the current route and every route after it.
                        polyline = (String) ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).get("points");
                        List list = decodePoly(polyline);
                        // One empty entry per decoded point
                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hm = new HashMap<String, String>();
                            path.add(hm);
                        }
                    }
                }
                // A route is added only after all its legs finish, so a route that fails partway
                // is left out entirely.
                routes.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return routes;
    }


    private List decodePoly(String encoded) {

        int len = encoded.length();

        return new ArrayList<>();
    }

}
