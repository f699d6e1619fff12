# Order Code tab: type|name|event|left|top|width|height (dip)|text|image
variant=480x320_1
LabelWrapper|lblemail|lblemail|10|10|100|40|E-mail:|
EditTextWrapper|txtemail|txtemail|110|5|200|45||
LabelWrapper|lblchkemail|lblchkemail|10|55|300|40|Check your e-mail address.|
EditTextWrapper|txtuseremail|txtuseremail|10|100|300|40||
EditTextWrapper|txtpricevalue|txtpricevalue|10|100|300|40||
LabelWrapper|lblorder|lblorder|10|100|300|130||
ButtonWrapper|btncheckorder|btncheckorder|10|235|145|45|Check Order|
ButtonWrapper|btnunlock|btnunlock|165|235|145|45|UNLOCK|
