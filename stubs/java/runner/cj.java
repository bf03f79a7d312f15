// Stand-in for a Google Mobile Ads SDK internal (runner.cj): a native ad's attribution info; v is its AdChoices placement.
package runner;

public class cj {
    public int v;
}
