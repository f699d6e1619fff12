# Phone Info tab: type|name|event|left|top|width|height (dip)|text|image
LabelWrapper|lblimei|lblimei|10|10|110|40|IMEI:|
EditTextWrapper|edittext1|edittext1|120|5|190|45||
LabelWrapper|lblserial|lblserial|10|60|110|40|Serial:|
EditTextWrapper|edittext2|edittext2|120|55|190|45||
LabelWrapper|lblmodel|lblmodel|10|110|110|40|Model:|
EditTextWrapper|edittext3|edittext3|120|105|190|45||
ButtonWrapper|button1|button1|10|160|145|45|Read Phone Info|
ButtonWrapper|button2|button2|165|160|145|45|Clear|
LabelWrapper|lblinfo|lblinfo|10|215|300|60|Press Read Phone Info.|
LabelWrapper|label1|label1|10|280|300|70|IMEI and model are needed.|
