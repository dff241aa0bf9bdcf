package app.textstyle

/** The first-open language settings holder of the template-2/3 screens (not in the first commit): template 4's counterpart. */
typealias TemplateConfigProvider = app.firstopen.vsltemplate4.VslTemplate4Ads
