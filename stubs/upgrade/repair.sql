-- An old node's FRO database for the upgrade runner's repair sample (repair.xml; H2 SQL): references with
-- a wrong froId or without an LDN, an obsolete FRO type, a type to rename and a leftover data table.
CREATE TABLE fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);

INSERT INTO fro_versions VALUES (117506090, 'UtraNetwork', 'frodata_UtraNetwork_1');
CREATE TABLE frodata_UtraNetwork_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_UtraNetwork_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>');
INSERT INTO fro_versions VALUES (117506091, 'UtranFrequency', 'frodata_UtranFrequency_1');
CREATE TABLE frodata_UtranFrequency_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_UtranFrequency_1 VALUES (5, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=1', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>');
INSERT INTO frodata_UtranFrequency_1 VALUES (6, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=2', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>');

-- uf1 refers to UtranFrequency=1 with froId 1 (the table has it as 5); uf2's reference has no LDN.
INSERT INTO fro_versions VALUES (117506092, 'ExternalUtranCellFDD', 'frodata_ExternalUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506092, 'utranFrequencyRef', 'moref');
CREATE TABLE frodata_ExternalUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, utranfrequencyref varchar);
INSERT INTO frodata_ExternalUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,ExternalUtranCellFDD=uf1', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>',
  '<moref name="utranFrequencyRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,UtranFrequency=1"/><attr name="froType" type="S32" value="117506091"/><attr name="froId" type="S32" value="1"/></moref>');
INSERT INTO frodata_ExternalUtranCellFDD_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,UtraNetwork=1,ExternalUtranCellFDD=uf2', '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,UtraNetwork=1"/><attr name="froType" type="S32" value="117506090"/><attr name="froId" type="S32" value="1"/></moref>',
  '<moref name="utranFrequencyRef"><attr name="froType" type="S32" value="117506091"/><attr name="froId" type="S32" value="6"/></moref>');

-- An FRO type the new software no longer has, and one it knows under another name.
INSERT INTO fro_versions VALUES (117506093, 'FanGroup', 'frodata_FanGroup_1');
CREATE TABLE frodata_FanGroup_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_FanGroup_1 VALUES (1, 'ManagedElement=1,Equipment=1,FanGroup=1', '<moref name="parentRef"><attr name="froType" type="S32" value="-1"/><attr name="froId" type="S32" value="-1"/></moref>');
INSERT INTO fro_attributes VALUES (117506093, 'speed', 'S32');
INSERT INTO fro_versions VALUES (117506094, 'UtranCellRelationOld', 'frodata_UtranCellRelationOld_1');
CREATE TABLE frodata_UtranCellRelationOld_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);

-- A data table of a type gone from fro_versions, which step 2 drops.
CREATE TABLE frodata_ObsoleteType_1 (froid int PRIMARY KEY, ldn varchar);
