// Stand-in for jsoup's Connection (net.dratenia.a_2) and its Request (a_2.d_2), as net.dratenia.UrlBuilder names them; collection.c_2 is the one that does the work.
package net.dratenia;

public interface a_2 {

    interface d_2 {
    }
}
