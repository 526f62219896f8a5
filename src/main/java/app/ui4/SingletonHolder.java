/*
 * Keeps one static a1.e_2 wrapping RecruitFormContent.CrossLabel, created when the class is first
 * loaded.
 */
package app.ui4;

public abstract class SingletonHolder {
    public static final a1.e_2 singleton = new a1.e_2(2009962482, RecruitFormContent.CrossLabel, false);
}
