// Stand-in for the ads SDK's load error: no ad service is reached here.
package c.c.b.b.a;

public class k {
}
