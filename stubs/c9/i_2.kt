// Stand-in for Material's RoundedCornerTreatment (minified c9.i_2): the type AppUtils.createStrategy makes.
package c9

open class i_2 : yb.m_2()
