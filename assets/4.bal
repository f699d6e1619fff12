# Code Done tab: type|name|event|left|top|width|height (dip)|text|image
LabelWrapper|lblentercode|lblentercode|10|5|300|55|Download List, enter IMEI, Search.|
ButtonWrapper|btndownload|btndownload|10|62|145|40|Download List|
LabelWrapper|lbltestdone|lbltestdone|165|62|145|40||
LabelWrapper|lblimei2|lblimei2|10|107|100|35|IMEI:|
EditTextWrapper|txt1|txt1|110|104|200|40||
ButtonWrapper|btnfindimei|btnfindimei|10|147|145|40|Find My IMEI|
ButtonWrapper|btnchk|btnchk|165|147|145|40|Search|
LabelWrapper|lblnck|lblnck|10|192|100|35|Code:|
EditTextWrapper|txt2|txt2|110|189|200|40||
LabelWrapper|lblsp1|lblsp1|10|232|100|35|SP1:|
EditTextWrapper|txt3|txt3|110|229|200|40||
LabelWrapper|lblsp2|lblsp2|10|272|100|35|SP2:|
EditTextWrapper|txt4|txt4|110|269|200|40||
LabelWrapper|lblreset|lblreset|10|312|100|35|Reset:|
EditTextWrapper|txt5|txt5|110|309|200|40||
ButtonWrapper|btnclearall|btnclearall|10|352|300|40|Clear|
