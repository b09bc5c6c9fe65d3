// Stand-in for Material's CutCornerTreatment (minified c9.d_2): the type AppUtils.createStrategy makes.
package c9

open class d_2 : yb.m_2()
