// Stand-in for the marketing SDK (not served): the lead (known user) the app associates.
package com.dorderia;

public class DorderiaLead {
}
