// Stand-in for the ads SDK's full-screen ad error: no ad service is reached here.
package c.c.b.b.a;

public class a_2 {
}
